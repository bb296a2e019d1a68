/*
 * Builds placeholder views for lists and pages. Each factory inflates the shared empty_view
 * layout, then either shows its progress bar with a loading message or hides it and shows an empty
 * or error message. The activity's content view is passed only as the parent for layout parameters
 * and attachToRoot is false, so the caller must add the returned view itself. Every factory casts
 * its Context to Activity, so a non-Activity context throws ClassCastException.
 */
package com.example.tswc.tools;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tswc.R;

public class DataView
{

    private DataView.MyOnClickListener mMyOnClickListener;
    public void setMyOnClickListener(DataView.MyOnClickListener mMyOnClickListener)
    {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    public interface MyOnClickListener
    {
        void onClick();
    }
    /**
     * Loading variant with text supplied by the caller; the progress bar is made visible.
     */
    public static View loading(Context context,String text)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.VISIBLE);
        tvContent.setText(text);
        return emptyView;
    }

    /**
     * Loading variant with the default "正在加载中..." text for callers that pass none.
     */
    public static View loading(Context context)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.VISIBLE);
        tvContent.setText("正在加载中...");
        return emptyView;
    }

    /**
     * Empty-state variant with a tap handler: tapping anywhere on the returned view calls the
     * listener's onClick.
     */
    public static View Empty(Context context,String text,DataView.MyOnClickListener mMyOnClickListener)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.GONE);
        tvContent.setText(text);
        emptyView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMyOnClickListener.onClick();
            }
        });
        return emptyView;
    }

    /**
     * Same as the three-argument Empty, using the default "暂无数据" text.
     */
    public static View Empty(Context context,DataView.MyOnClickListener mMyOnClickListener)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.GONE);
        tvContent.setText("暂无数据");
        emptyView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMyOnClickListener.onClick();
            }
        });
        return emptyView;
    }

    /**
     * Plain empty state with caller text and no tap handler.
     */
    public static View Empty(Context context,String text)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.GONE);
        tvContent.setText(text);
        return emptyView;
    }

    /**
     * When one is false, the iv_lmg image is hidden and only the text shows. When it is true, the
     * image stays as inflated.
     */
    public static View Empty(Context context,String text,boolean one)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        ImageView fivImage = emptyView.findViewById(R.id.iv_lmg);
        if(one==false)fivImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tvContent.setText(text);
        return emptyView;
    }

    /**
     * Differs from Empty only in the default text of its no-argument sibling; no tap handler is
     * attached.
     */
    public static View Error(Context context,String text)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.GONE);
        tvContent.setText(text);
        return emptyView;
    }

    /**
     * Default "数据加载失败" text for callers that pass none.
     */
    public static View Error(Context context)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.empty_view, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ProgressBar progressBar = emptyView.findViewById(R.id.progressBar);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        progressBar.setVisibility(View.GONE);
        tvContent.setText("数据加载失败");
        return emptyView;
    }
}
