/*
 * Single check that accepts or rejects a setting value given as a string.
 */
package com.dradadex.sdk;

interface StringValidator
{
    boolean validate(String value);
}
