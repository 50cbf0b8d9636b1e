/*
 * Unchecked exception that carries only a message, with no cause.
 */
package ru.zalvovik.features.blockingreasons.api.fendatia;

public final class FendatiaException extends RuntimeException{
    public FendatiaException(String message) {
        super(message);
    }
}
