/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.zennera.primaree;

public abstract class PrimareeBase
{
}
