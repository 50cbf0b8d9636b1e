/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.fendatia.cbr.internal.presentation.screen.preview.photo;

public abstract class PhotoPreviewBase {
}
