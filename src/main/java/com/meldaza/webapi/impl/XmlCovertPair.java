/*
 * Writes bodies as XML by answering the visitor callbacks with string fragments that the caller
 * joins, and reads them back by walking a parsed DOM tree. The writer is a small state machine. It
 * holds a field's name back until it sees whether a value or a nested object follows, and it keeps
 * a stack of fields left open around nested objects so that their closing tags come at field end.
 * The reader finds a field as the first direct child element of that name and wraps nested
 * elements in new sources.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * The default visit pair: the text form of request and reply bodies (sent as text/xml). An object is
 * an element named after its class, each field a child element named after the field holding its
 * value; a null value is an empty element with nil="true", so null and "" both come back as sent.
 * A list or nested object field holds the nested object elements, e.g.
 * {@code <RetQueryDevices><retcode>0</retcode><data><RetQueryDevicesDetail>...</RetQueryDevicesDetail></data></RetQueryDevices>}.
 * Reading goes by field name only, whatever the root element is called.
 */
public class XmlCovertPair implements VisitPair {

    @Override
    public VisitObject getVisitorObject() {
        // one writer per encode: it remembers the field that was begun until its value or nested
        // objects come
        return new XmlVisitObject();
    }

    @Override
    public VisitSource getVisitorSource(String data) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // Where the parser supports this feature, any DOCTYPE in the data makes parse
                // fail.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // Android's parser has no such feature, and it expands no entity that a doctype declares
            }
            Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(data)));
            return new XmlVisitSource(document.getDocumentElement());
        } catch (Exception e) {
            // Null data, malformed XML and a refused DOCTYPE all end here as one
            // IllegalArgumentException that keeps the cause.
            throw new IllegalArgumentException("body is not a webapi xml body: " + e.getMessage(), e);
        }
    }

    /**
     * Escapes text for element content; for example, a<b&c becomes a&lt;b&amp;c. Newlines, tabs
     * and apostrophes are left as they are.
     */
    static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // A parser turns a raw carriage return into a line feed when it normalizes line
                // ends, so the carriage return is written as a character reference to read back
                // unchanged.
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Each callback reads and changes the shared fields, so for each field the calls must come in
     * order: field begin, then a value or nested objects, then field end.
     */
    static class XmlVisitObject implements VisitObject {
        /** the field begun and not yet written */
        private String pending;
        /** fields opened around nested objects */
        private final Deque<String> open = new ArrayDeque<String>();
        /** the begun field was written whole by its value */
        private boolean written;

        @Override
        public String onObjectBegin(int actionId, int index, String data, WebAPIBody body) {
            String head = "";
            // A pending field becomes its opening tag the first time an object begins inside it,
            // and is pushed so that later objects in the same list add no second tag. For example,
            // field data followed by two RetQueryDevicesDetail objects gives
            // <data><RetQueryDevicesDetail>…</RetQueryDevicesDetail><RetQueryDevicesDetail>…, and
            // onFieldEnd adds </data>. The root object has no pending field, so it gets only its
            // own tag.
            if (pending != null) {
                head = "<" + pending + ">";
                open.push(pending);
                pending = null;
            }
            return head + "<" + data + ">";
        }

        @Override
        public String onObjectEnd(int actionId, int index, String data, WebAPIBody body) {
            // Only the object's own tag closes here; the field around it closes in onFieldEnd.
            return "</" + data + ">";
        }

        @Override
        public String onFieldBegin(int actionId, int index, int fieldType, String fieldName, WebAPIBody body) {
            // Nothing is written yet, because the field becomes a leaf element, a wrapper or an
            // empty element depending on what comes next.
            pending = fieldName;
            return "";
        }

        @Override
        public String onFieldValue(int actionId, int index, int type, String value, WebAPIBody body) {
            String name = pending;
            pending = null;
            // Tells the coming onFieldEnd that this leaf element closed itself, so it adds
            // nothing.
            written = true;
            if (name == null) {
                return "";
            }
            if (value == null) {
                // Self-closing with nil so that getValue reads null back, whereas "" is written as
                // <name></name> and reads back as "".
                return "<" + name + " nil=\"true\"/>";
            }
            return "<" + name + ">" + escape(value) + "</" + name + ">";
        }

        @Override
        public String onFieldEnd(int actionId, int index, int fieldType, String fieldName, WebAPIBody body) {
            if (written) {
                // Cleared at once so that the flag covers only the field just written.
                written = false;
                return "";
            }
            if (fieldName != null && fieldName.equals(pending)) {
                // neither a value nor a nested object: an empty list
                pending = null;
                return "<" + fieldName + "></" + fieldName + ">";
            }
            // Closes a wrapper only when this field is on top of the stack, so nested list fields
            // close their own tags first, innermost to outermost.
            if (!open.isEmpty() && open.peek().equals(fieldName)) {
                open.pop();
                return "</" + fieldName + ">";
            }
            // Anything else writes nothing, for example an end for a field that was never begun.
            return "";
        }
    }

    static class XmlVisitSource implements VisitSource {
        /**
         * Null stands for an absent object; every lookup on it finds nothing.
         */
        private final Element element;

        XmlVisitSource(Element element) {
            this.element = element;
        }

        private Element field(String fieldName) {
            if (element == null) {
                return null;
            }
            // Looks only at direct children and takes the first match, so a repeated field reads
            // as its first occurrence and a deeper element with the same name is never matched.
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(fieldName)) {
                    return (Element) n;
                }
            }
            return null;
        }

        @Override
        public String getValue(String fieldName) {
            Element field = field(fieldName);
            // A field without nil reads as its text, which is "" when it is empty; an absent field
            // reads as null, like a nil one.
            if (field == null || "true".equals(field.getAttribute("nil"))) {
                return null;
            }
            // getTextContent joins the text of every descendant, so on a field that holds nested
            // objects it returns their values run together, not null.
            return field.getTextContent();
        }

        @Override
        public VisitSource getNestVisitSource(String fieldName) {
            // Takes the first element inside the field whatever its tag, so any further nested
            // objects are ignored here.
            List<VisitSource> nested = getNestVisitSources(fieldName);
            // an absent object reads as an empty one
            return nested.isEmpty() ? new XmlVisitSource(null) : nested.get(0);
        }

        @Override
        public List<VisitSource> getNestVisitSources(String fieldName) {
            ArrayList<VisitSource> list = new ArrayList<VisitSource>();
            Element field = field(fieldName);
            if (field != null) {
                for (Node n = field.getFirstChild(); n != null; n = n.getNextSibling()) {
                    // Only element children count, so whitespace between nested objects is
                    // skipped. An absent or empty field gives an empty list, never null.
                    if (n.getNodeType() == Node.ELEMENT_NODE) {
                        list.add(new XmlVisitSource((Element) n));
                    }
                }
            }
            return list;
        }
    }
}
