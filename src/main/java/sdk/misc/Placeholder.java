/*
 * Declares an empty class with no fields, constructors or methods.
 */
package sdk.misc;

public class Placeholder {
}
