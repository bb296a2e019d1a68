/*
 * Filter bar: equally weighted tab labels sit above a FrameLayout that stacks the content view, a
 * dimming mask and a panel holding one popup per tab. switchMenu shows the popup at the tapped
 * index, colours that tab and reveals the mask. closeMenu hides the popup and mask and resets the
 * tab colour. current holds the open index, or -1 when closed, and setTabText and closeMenu key
 * off it.
 */
package com.example.mylibrary.saixuan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 筛选菜单：上面一排标签，下面是内容区；点一个标签在内容区上方展开它的筛选面板（带半透明遮罩），
 * 再点同一标签、点遮罩或调用 closeMenu() 收起。setTabText() 改当前打开的标签文字。
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout popupLayout;
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        // The mask covers the content, so a tap outside the popup closes the menu instead of
        // reaching the content.
        mask.setOnClickListener(v -> closeMenu());
        popupLayout = new FrameLayout(context);
        popupLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Call once: mask and popupLayout are added to the container here, and Android throws when a
     * view that already has a parent is added again. Tab i opens popupViews entry i.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextColor(Color.DKGRAY);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(v -> switchMenu(index));
            // Weight 1 on zero width gives every tab an equal share of the bar.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
        // FrameLayout draws later children on top, so the popup sits above the mask, which sits
        // above the content.
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popupLayout.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        popupLayout.setVisibility(GONE);
        container.addView(popupLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void switchMenu(int index) {
        // Tapping the open tab again closes the menu.
        if (current == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupLayout.getChildCount(); i++) {
            // Popups and tabs share the index i, so there must be at least as many tabs as popups.
            popupLayout.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? 0xFF4A90E2 : Color.DKGRAY);
        }
        current = index;
        popupLayout.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    public void setTabText(String text) {
        if (current >= 0) {
            ((TextView) tabBar.getChildAt(current)).setText(text);
        }
    }

    public void closeMenu() {
        if (current >= 0) {
            ((TextView) tabBar.getChildAt(current)).setTextColor(Color.DKGRAY);
        }
        current = -1;
        popupLayout.setVisibility(GONE);
        mask.setVisibility(GONE);
    }
}
