/*
 * Implements Reporter by ignoring both type and content, so reporting does nothing.
 */
package sdk.log;

public class NoopReporterA implements Reporter{
    @Override
    public void report(String type, String content) {

    }
}
