/*
 * Declares an empty public class with no fields or methods.
 */
package torrevan.ellalin.com.vocabalarybuilder;

public class Question2 {
}
