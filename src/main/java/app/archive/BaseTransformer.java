/*
 * Declares one abstract decode that takes a string and two chars, which each subclass implements.
 */
package app.archive;

/**
 * Base of the three-argument char shift transformers.
 */
public abstract class BaseTransformer {
    public abstract String decode(String encoded, char first, char second);
}
