/*
 * A custom view that paints a button itself. It fills the background color, draws a pressed or
 * normal image, then draws the label centered twice: an outline from strokePaint and a fill from
 * textPaint on top. A ButtonDrawable, when set, takes precedence over a bitmap for the same state.
 * The drawing area (contentBounds) is rebuilt from the view size and padding whenever either
 * changes. setDrawables rebuilds both paints, so setStyle must be called after it or its typeface,
 * size and colors are lost.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import im.getsocial.sdk.internal.core.util.Check;
import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;
import im.getsocial.sdk.ui.internal.sizing.model.ImageSource;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.animation.FontProvider;
import im.getsocial.sdk.ui.internal.animation.ButtonDrawable;

public class AssetButton extends View {
    private String text = "";
    private TextPaint textPaint;
    private Paint strokePaint;
    /**
     * Set by requestTextFit and never cleared, so fitText runs on every draw; it returns at once
     * once the text already fits.
     */
    private boolean needsTextFit;
    private int normalTextOffsetY;
    private int pressedTextOffsetY;
    private int backgroundColor;

    /**
     * Area inside the padding; images are scaled into it and text is centered in it.
     */
    private Rect contentBounds = new Rect();
    /**
     * Measured bounds of the whole text with textPaint, refreshed by setText, setStyle and
     * fitText; used for vertical centering.
     */
    private Rect textBounds = new Rect();

    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;
    private Rect normalBitmapBounds;
    private Rect pressedBitmapBounds;

    private ButtonDrawable normalDrawable;
    private ButtonDrawable pressedDrawable;

    public AssetButton(Context context) {
        super(context);
        initPaints();
    }

    public AssetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // textPaint is also passed to drawBitmap, so a disabled button shows its bitmap at half
        // opacity as well as its text.
        textPaint.setAlpha(isEnabled() ? 255 : 128);

        // A disabled button always shows its normal state, even while pressed.
        if (isEnabled() && isPressed()) {
            if (pressedDrawable == null) {
                if (pressedBitmap != null) {
                    canvas.drawBitmap(pressedBitmap, pressedBitmapBounds, contentBounds, textPaint);
                }
            } else {
                pressedDrawable.setBounds(contentBounds);
                pressedDrawable.draw(canvas);
            }

            if (needsTextFit) {
                fitText();
            }

            // The 20px margin matches the limit fitText shrinks to, so fitted text is not
            // ellipsized.
            String ellipzedText = TextUtils.ellipsize(text, textPaint, contentBounds.width() - 20, TextUtils.TruncateAt.END).toString();

            // Outline first, then the fill on top of it
            canvas.drawText(ellipzedText,
                    contentBounds.left + contentBounds.width() / 2,
                    contentBounds.top + contentBounds.height() / 2 - textBounds.top - textBounds.height() / 2 + pressedTextOffsetY,
                    strokePaint);
            // The baseline centers the measured text box: with contentBounds top 0 and height 100,
            // and textBounds top -30 and height 30, the baseline is 0 + 50 + 30 - 15 = 65, so the
            // text spans 35..65 around the middle at 50.
            canvas.drawText(ellipzedText,
                    contentBounds.left + contentBounds.width() / 2,
                    contentBounds.top + contentBounds.height() / 2 - textBounds.top - textBounds.height() / 2 + pressedTextOffsetY,
                    textPaint);
        } else {
            if (normalDrawable == null) {
                if (normalBitmap != null) {
                    canvas.drawBitmap(normalBitmap, normalBitmapBounds, contentBounds, textPaint);
                }
            } else {
                normalDrawable.setBounds(contentBounds);
                normalDrawable.draw(canvas);
            }

            if (needsTextFit) {
                fitText();
            }

            // Same ellipsizing and centering as the pressed branch, but shifted by
            // normalTextOffsetY.
            String ellipzedText = TextUtils.ellipsize(text, textPaint, contentBounds.width() - 20, TextUtils.TruncateAt.END).toString();

            canvas.drawText(ellipzedText,
                    contentBounds.left + contentBounds.width() / 2,
                    contentBounds.top + contentBounds.height() / 2 - textBounds.top - textBounds.height() / 2 + normalTextOffsetY,
                    strokePaint);
            canvas.drawText(ellipzedText,
                    contentBounds.left + contentBounds.width() / 2,
                    contentBounds.top + contentBounds.height() / 2 - textBounds.top - textBounds.height() / 2 + normalTextOffsetY,
                    textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateContentBounds();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateContentBounds();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports this view to accessibility services as a standard Button.
        return Button.class.getName();
    }

    /**
     * Both paths must yield a bitmap, because the source rectangles read their sizes right away.
     * Each source rectangle covers the whole bitmap, which onDraw scales into contentBounds.
     */
    public final void setBitmaps(String normalDrawablePath, String pressedDrawablePath) {
        DensityUtils density = DensityUtils.getInstance();
        normalBitmap = density.loadBitmap(getContext(), normalDrawablePath);
        pressedBitmap = density.loadBitmap(getContext(), pressedDrawablePath);
        normalBitmapBounds = new Rect(0, 0, normalBitmap.getWidth(), normalBitmap.getHeight());
        pressedBitmapBounds = new Rect(0, 0, pressedBitmap.getWidth(), pressedBitmap.getHeight());
    }

    /**
     * Both bitmaps must be non-null, for the same reason as in the path-based overload.
     */
    public final void setBitmaps(Bitmap normalBitmap, Bitmap pressedBitmap) {
        this.normalBitmap = normalBitmap;
        this.pressedBitmap = pressedBitmap;
        this.normalBitmapBounds = new Rect(0, 0, this.normalBitmap.getWidth(), this.normalBitmap.getHeight());
        this.pressedBitmapBounds = new Rect(0, 0, this.pressedBitmap.getWidth(), this.pressedBitmap.getHeight());
    }

    public final void requestTextFit() {
        needsTextFit = true;
    }

    public final void setText(String text) {
        // Null is rejected before the text is stored or measured.
        Check.Argument.isTrue(Check.isNotNull((Object) text), "Text can not be null");
        this.text = text;
        // Measured with the current textPaint, so a later setStyle measures it again at the new
        // size.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        invalidate();
    }

    /**
     * Does not invalidate; the new offsets appear on the next redraw.
     */
    public final void setTextOffsets(int normalTextOffsetY, int pressedTextOffsetY) {
        this.normalTextOffsetY = normalTextOffsetY;
        this.pressedTextOffsetY = pressedTextOffsetY;
    }

    public final void setStyle(ButtonStyle buttonStyle) {
        textPaint.setTypeface(FontProvider.getTypeface(getContext(), buttonStyle));
        // The style's text size is converted to pixels by DensityUtils; strokePaint gets the same
        // size below so the outline lines up with the fill.
        textPaint.setTextSize(DensityUtils.getInstance().toPixels(buttonStyle.getTextSize()));
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        textPaint.setColor(buttonStyle.getTextColor().getValue());

        strokePaint.setTypeface(FontProvider.getTypeface(getContext(), buttonStyle));
        strokePaint.setTextSize(DensityUtils.getInstance().toPixels(buttonStyle.getTextSize()));
        strokePaint.setStrokeWidth(buttonStyle.getStrokeWidth());
        strokePaint.setColor(buttonStyle.getStrokeColor().getValue());

        invalidate();
    }

    public final void setDrawables(String normalDrawablePath, ImageSource normalSource, String pressedDrawablePath, ImageSource pressedSource) {
        // Replaces both paints, discarding any earlier setStyle.
        initPaints();
        normalDrawable = ButtonDrawable.create(getContext(), getResources(), normalDrawablePath, normalSource);
        pressedDrawable = ButtonDrawable.create(getContext(), getResources(), pressedDrawablePath, pressedSource);
    }

    private void initPaints() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFilterBitmap(true);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Goes through the overridden setEnabled, which also invalidates.
        setEnabled(true);
        setClickable(true);
    }

    // Shrinks the text size until the text fits into the content width minus a 20px margin
    private void fitText() {
        // For example, text 200px wide in a 150px content area shrinks one pixel of size at a time
        // until it is at most 130px wide, or until the size reaches 1.
        while (textBounds.width() > contentBounds.width() - 20 && textPaint.getTextSize() > 1) {
            textPaint.setTextSize(textPaint.getTextSize() - 1);
            // Keeps the outline the same size as the fill.
            strokePaint.setTextSize(textPaint.getTextSize());
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
    }

    /**
     * Example: a 300px-wide view with left and right padding of 10 gets left 10 and right 290.
     */
    private void updateContentBounds() {
        contentBounds.left = getPaddingLeft();
        contentBounds.top = getPaddingTop();
        contentBounds.right = getWidth() - getPaddingRight();
        contentBounds.bottom = getHeight() - getPaddingBottom();

        invalidate();
    }
}
