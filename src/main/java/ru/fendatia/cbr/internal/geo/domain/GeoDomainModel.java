/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.fendatia.cbr.internal.geo.domain;

public abstract class GeoDomainModel {
}
