/*
 * Checked exception that carries only a message, for failures while getting languages.
 */
package karp4004.rxtranslator.domain.exception;

public class LanguagesException extends Exception {

    public LanguagesException(String s) {
        super(s);
    }
}
