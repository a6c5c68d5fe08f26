/*
 * Data binding adapters that map custom layout attributes onto image loading, visibility, tags,
 * colours, paint flags and HTML or formatted text. Data binding picks each static method by
 * attribute names and view type, so two methods can share an attribute when their view types
 * differ, as the two infoTagList adapters do. Several adapters read the application's Features to
 * choose between loyalty texts and icons, so their output follows the remote feature list.
 */
package com.raldarel.android.senukai.utils;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView;
import com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView image, String url) {
        Utils.loadImage(image.getContext(), url, image);
    }

    @BindingAdapter({"imageUrl", "size"})
    public static void loadImage(ImageView image, String url, int size) {
        Utils.loadImage(image.getContext(), url, size, image);
    }

    /**
     * With requireAll false, omitted attributes arrive as data binding defaults: null for the
     * placeholder and 0 for size. A placeholder switches to the size-less loader; otherwise the
     * call matches the two-attribute overload.
     */
    @BindingAdapter(value = {"imageUrl", "size", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView image, String url, int size, Drawable placeholder) {
        if (placeholder != null) {
            Utils.loadImage(url, image, placeholder);
        } else {
            Utils.loadImage(image.getContext(), url, size, image);
        }
    }

    @BindingAdapter({"imageUrl", "size", "displayType"})
    public static void loadImage(ImageView image, String url, int size, String displayType) {
        String tag = "";
        // Only the list display type gets a loading tag; any other value, including null, loads
        // with an empty tag.
        if ("list.display.type.list".equals(displayType)) {
            tag = "image.loading.tag.list";
        }
        Utils.loadImage(image.getContext(), url, size, image, tag);
    }

    @BindingAdapter("barcode")
    public static void setBarcode(BarcodeImageView imageView, String code) {
        imageView.setBarcode(code);
    }

    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(View view, Boolean isVisible) {
        // A null value hides the view, the same as false.
        if (isVisible != null && isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("infoTagList")
    public static void setInfoTagsOnProductCircleTagLayout(
      ProductCircleTagLayout view,
      List<InfoTag> tagList
    ) {
        // A null list is replaced with an empty one so the view always receives a list.
        view.setInfoTags(tagList == null ? new ArrayList<>() : tagList);
    }

    @BindingAdapter("infoTagList")
    public static void setInfoTagsProductsTagView(
      ProductExtendedTagsView view,
      List<InfoTag> tagList
    ) {
        view.setInfoTags(tagList == null ? new ArrayList<>() : tagList);
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(AppCompatTextView view, @ColorInt int color) {
        // 0 is read as unset, so a fully transparent color can't be applied and a reused view
        // keeps its earlier tint.
        if (color != 0) {
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            ViewCompat.setBackgroundTintList(view, colorStateList);
        }
    }

    @BindingAdapter("textColor")
    public static void setTextColor(AppCompatTextView view, @ColorRes int colorResId) {
        // A resource id of 0 leaves the current text color unchanged.
        if (colorResId != 0) {
            view.setTextColor(ColorUtils.getColor(view.getContext(), colorResId));
        }
    }

    @BindingAdapter("strikeThru")
    public static void setStrikeThru(AppCompatTextView view, boolean shouldStrikeThru) {
        // Adds the flag when true and clears it when false, so a reused view is reset.
        if (shouldStrikeThru) {
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("linkableText")
    public static void setLinkableTextToTextView(TextView textView, String text) {
        textView.setText(Utils.fromHtml(text));
        // The movement method makes the link spans produced from the HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"linkableFormatString", "formatArgs"})
    public static void setLinkableFormatStringToTextView(
      TextView textView,
      String text,
      Object[] args
    ) {
        // Without arguments the string is used as is, so format specifiers stay literal; with
        // them, e.g. "%d items" and {3}, the text becomes "3 items" before HTML parsing.
        if (args == null) {
            setLinkableTextToTextView(textView, text);
        } else {
            String formatted = String.format(text, args);
            setLinkableTextToTextView(textView, formatted);
        }
    }

    @BindingAdapter("gravity")
    public static void setGravity(View view, int gravity) {
        // Other view types ignore the value.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
    }

    @BindingAdapter("loyaltySavings")
    public static void setLoyaltySavingsText(TextView textView, String text) {
        // A null value leaves the view's existing text in place.
        if (text == null) {
            return;
        }

        final String savingsText = Features.get(textView.getContext()).hasFeature("smart_net")
          ? textView.getResources().getString(R.string.smart_net_savings)
          : textView.getResources().getString(R.string.friends_circle_savings);

        // The LinkedHashMap keeps insertion order, so the label comes before the amount, the label
        // in regular and the amount in bold; if the amount equals the label, the second put
        // overwrites the font and one bold entry remains.
        LinkedHashMap<String, Typeface> strings = new LinkedHashMap<String, Typeface>() {
            {;
                put(
                  savingsText,
                  ResourcesCompat.getFont(textView.getContext(), R.font.roboto_regular)
                );
                put(
                  text,
                  ResourcesCompat.getFont(textView.getContext(), R.font.roboto_bold)
                );
            }
        };

        textView.setText(TextUtils.typefaceString(strings));
    }

    @BindingAdapter("loyaltyDiscountIcon")
    public static void setLoyaltyDiscountIcon(ImageView imageView, Integer discount) {
        // The smart_net feature selects its own icon; without it the loyalty club icon is shown.
        if (Features.get(imageView.getContext()).hasFeature("smart_net")) {
            imageView.setImageDrawable(
              ContextCompat.getDrawable(
                imageView.getContext(),
                R.drawable.ic_smart_net_discount
              )
            );
        } else {
            imageView.setImageDrawable(
              ContextCompat.getDrawable(
                imageView.getContext(),
                R.drawable.ic_loyalty_club
              )
            );
        }
    }

    @BindingAdapter(value = {"htmlText", "removeUnderline"}, requireAll = false)
    public static void setHtmlTextValue(
      TextView textView,
      String html,
      Boolean removeUnderline
    ) {
        // Null html leaves the view untouched.
        if (html == null) {
            return;
        }
        CharSequence sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
        textView.setText(sequence);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // A null flag counts as false, so underlines stay unless the attribute is true.
        if (Boolean.TRUE.equals(removeUnderline)) {
            // Spans are rewritten on a copy of the displayed text, and the copy is set back at the
            // end.
            SpannableString strBuilder = new SpannableString(textView.getText());
            URLSpan[] urls = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
            // Each URLSpan is replaced by a URLSpanNoUnderline, a ClickableSpan, with the same URL
            // over the same start and end.
            for (URLSpan span : urls) {
                int start = strBuilder.getSpanStart(span);
                int end = strBuilder.getSpanEnd(span);
                ClickableSpan clickable = new URLSpanNoUnderline(span.getURL());
                strBuilder.removeSpan(span);
                strBuilder.setSpan(clickable, start, end, 0);
            }
            textView.setText(strBuilder);
        }
    }
}
