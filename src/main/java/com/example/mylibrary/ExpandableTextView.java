/*
 * Collapsible text: show lays the text out itself with a StaticLayout at a known width. If that
 * takes more than MAX_LINES lines, show keeps only the first lines, trimmed to leave room for a
 * clickable toggle. Clicking the toggle flips expanded and runs show again.
 */
package com.example.mylibrary;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可收起的长文本：超过 MAX_LINES 行时只显示前几行并加“全文”，展开后末尾加“收起”。
 * 行数按传入的宽度计算，所以在复用的列表行里也能用。
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_LINES = 4;
    private CharSequence origText = "";
    private int width;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void updateForRecyclerView(CharSequence text, int width) {
        origText = text == null ? "" : text;
        // A positive width given here is used instead of getWidth(), which can still be 0 when a
        // recycled row is bound before layout.
        this.width = width;
        expanded = false;
        show();
    }

    private void show() {
        // With no usable width the line count can't be measured, so the full text is shown without
        // a toggle.
        int w = (width > 0 ? width : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (w <= 0) {
            setText(origText);
            return;
        }
        Layout layout = new StaticLayout(origText, getPaint(), w, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES) {
            setText(origText);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String toggle = expanded ? " 收起" : "...全文";
        if (expanded) {
            sb.append(origText);
        } else {
            // getLineEnd(MAX_LINES - 1) is the end offset of the last line that stays visible.
            int end = layout.getLineEnd(MAX_LINES - 1);
            TextPaint paint = getPaint();
            // 末行留出“...全文”的位置
            while (end > 0 && paint.measureText(origText, layout.getLineStart(MAX_LINES - 1), end) + paint.measureText(toggle) > w) {
                // Characters come off the end of that line until its text plus the toggle fits in
                // w; e.g. a line w - 10 px wide with a 40 px toggle is cut to at most w - 40 px.
                end--;
            }
            CharSequence head = origText.subSequence(0, end);
            // A kept trailing newline would push the toggle onto a line of its own.
            sb.append(head.toString().endsWith("\n") ? head.subSequence(0, head.length() - 1) : head);
        }
        int start = sb.length();
        sb.append(toggle);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The flag lives on the view, so updateForRecyclerView resets it to collapsed for
                // each new text.
                expanded = !expanded;
                show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4A90E2"));
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }
}
