/*
 * Abstract base for DiffUtil item callbacks; it declares no members of its own.
 */
package spay.payment;

public abstract class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {}
