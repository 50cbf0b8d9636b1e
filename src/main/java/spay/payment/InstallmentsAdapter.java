/*
 * RecyclerView adapter that draws one row per BnplGraphStep, resolving the title from a Label and
 * formatting the amount into a currency template. The styling of the first view holder it creates
 * is recorded as the row defaults. Binding then either applies bold styling to a step marked bold
 * or restores those defaults, which is needed because a recycled holder may still carry bold
 * styling from an earlier step. Whether a step is last decides the visibility of its connector and
 * divider.
 */
package spay.payment;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import spay.sdk.R;

public final class InstallmentsAdapter extends RecyclerView.Adapter {
   /**
    * Steps are read by position on each bind and the list is stored as given, so any change to it
    * needs a matching RecyclerView notify call.
    */
   public final List steps;
   // Row defaults as inflated from the layout, restored on rows that are not bold.
   private boolean defaultsCaptured;
   private float titleTextSize;
   private Typeface titleTypeface;
   private ColorStateList titleTextColors;
   private float amountTextSize;
   private Typeface amountTypeface;
   private ColorStateList amountTextColors;
   private ColorStateList iconTint;
   private int connectorVisibility;

   public InstallmentsAdapter(List steps) {
      this.steps = steps;
   }

   @Override
   public int getItemCount() {
      return this.steps.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      InstallmentViewHolder viewHolder = (InstallmentViewHolder)holder;
      BnplGraphStep step = (BnplGraphStep)this.steps.get(position);
      viewHolder.titleView.setText(TextResolver.resolveText(step.title, viewHolder.itemView.getContext()));
      AppCompatTextView textView = viewHolder.amountView;
      long amount = step.amount;
      int templateRes = R.string.spay_rub_amount_template;
      String currency = step.currency;
      int visibility = 0;
      String currencyText;
      // A null currency becomes an empty string, so the template still receives both of its
      // arguments.
      if (currency == null) {
         currencyText = "";
      } else {
         currencyText = currency;
      }

      textView.setText(textView.getContext().getString(templateRes, new Object[]{MoneyFormatter.formatAmount(amount), currencyText}));
      if (step.bold) {
         textView = viewHolder.titleView;
         textView.setTextAppearance(R.style.SpayMainTextStyle);
         // Unit 0 is COMPLEX_UNIT_PX, which matches getDimension because it returns pixels; style
         // 1 on the next line is Typeface.BOLD.
         textView.setTextSize(0, textView.getResources().getDimension(R.dimen.spay_bnpl_graph_bold_text_size));
         textView.setTypeface(textView.getTypeface(), 1);
         textView = viewHolder.amountView;
         textView.setTextAppearance(R.style.SpayMainTextStyle);
         textView.setTextSize(0, textView.getResources().getDimension(R.dimen.spay_bnpl_graph_bold_text_size));
         textView.setTypeface(textView.getTypeface(), 1);
         viewHolder.iconView.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(viewHolder.itemView.getResources(), R.color.spay_main_bank_green_color, (Resources.Theme)null)));
         View connectorView = viewHolder.connectorView;
         // Bold rows hide the connector with GONE (8) on the last step and show it with VISIBLE
         // (0) otherwise.
         if (!step.last) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         connectorView.setVisibility(visibility);
      } else {
         // Restores the captured defaults field by field. The text appearance set by a bold
         // binding is not reversed here; instead size, typeface and colors are each overwritten,
         // and the connector returns to its inflated visibility whether or not the step is last.
         viewHolder.titleView.setTextSize(0, this.titleTextSize);
         viewHolder.titleView.setTypeface(this.titleTypeface);
         viewHolder.titleView.setTextColor(this.titleTextColors);
         viewHolder.amountView.setTextSize(0, this.amountTextSize);
         viewHolder.amountView.setTypeface(this.amountTypeface);
         viewHolder.amountView.setTextColor(this.amountTextColors);
         viewHolder.iconView.setImageTintList(this.iconTint);
         viewHolder.connectorView.setVisibility(this.connectorVisibility);
      }

      View dividerView = viewHolder.dividerView;
      // At this point visibility is 0 for every step that is not last, in both branches. The
      // divider therefore shows on all rows except the last, where INVISIBLE (4) hides it but
      // keeps its space.
      if (step.last) {
         visibility = 4;
      }

      dividerView.setVisibility(visibility);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      InstallmentViewHolder holder = new InstallmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spay_payment_in_installments_item, parent, false));
      // Defaults are captured before any bind touches the holder, so they reflect the inflated
      // layout and not bold styling.
      if (!this.defaultsCaptured) {
         this.titleTextSize = holder.titleView.getTextSize();
         this.titleTypeface = holder.titleView.getTypeface();
         this.titleTextColors = holder.titleView.getTextColors();
         this.amountTextSize = holder.amountView.getTextSize();
         this.amountTypeface = holder.amountView.getTypeface();
         this.amountTextColors = holder.amountView.getTextColors();
         this.iconTint = holder.iconView.getImageTintList();
         this.connectorVisibility = holder.connectorView.getVisibility();
         this.defaultsCaptured = true;
      }

      return holder;
   }
}
