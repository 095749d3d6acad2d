package im.getsocial.sdk.ui.internal.keyboard;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener of a text with clickable spans (mentions, hashtags, links): a tap on a span goes
 * to the span alone; any other touch goes on to the text view, so a tap beside the spans clicks the
 * text view itself.
 */
public final class ContentTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TextView textView = (TextView) view;
        if (!(textView.getText() instanceof Spanned) || textView.getLayout() == null) {
            return false;
        }
        ClickableSpan span = spanAt(textView, (int) event.getX(), (int) event.getY());
        if (span == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(textView);
        }
        return true;
    }

    private static ClickableSpan spanAt(TextView textView, int x, int y) {
        x = x - textView.getTotalPaddingLeft() + textView.getScrollX();
        y = y - textView.getTotalPaddingTop() + textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }
}
