/*
 * Checked exception that carries only a message; TranslateInteractor wraps repository I/O and
 * request failures in it.
 */
package karp4004.rxtranslator.domain.exception;

public class TranslateException extends Exception {

    public TranslateException(String s) {
        super(s);
    }
}
