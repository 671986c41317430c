/*
 * Empty class with no fields or methods.
 */
package transfer.model;

public class Placeholder {
}
