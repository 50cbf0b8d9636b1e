/*
 * Declares an empty abstract class with no members or behaviour.
 */
package ru.ok.tracer.base.compat;

public abstract class PackageCompatBase { }
