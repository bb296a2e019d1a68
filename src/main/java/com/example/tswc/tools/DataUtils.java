/*
 * Static helpers shared across screens: they open other activities, show confirm, date-wheel and
 * list dialogs, format numbers, card numbers and dates, load images with Glide presets, and build
 * share links. Several helpers share state stored through PreferencesManager. USER, SJXX and the
 * share builders read the JSON kept under "USER" and "JSON", and the location callback writes
 * coordinates and address back for later reads. Location uses one lazily built AMapLocationClient
 * held in a static field, so stopSingleLocation() has something to stop only after location() has
 * run.
 */
package com.example.tswc.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.ActivityWebView;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.dialog.DialogWheelYearMonthDay;
import com.example.tswc.dialog.ListDialogDX;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DataUtils
{

    /**
     * Shared by location() and stopSingleLocation(). It is created on the first location() call
     * with that call's Context and reused afterwards, so contexts passed to later calls are
     * ignored.
     */
    private static AMapLocationClient locationClientSingle = null;
    private static Bitmap bitmap;


    /**
     * 跳转WebView
     *
     * @param URL     URL
     * @param context context
     * @param title   title
     */
    public static void web(Context context, String URL, String title)
    {
        // Hands the page address and title to ActivityWebView under the extra keys "URL" and
        // "title".
        Intent intent = new Intent(context, ActivityWebView.class);
        intent.putExtra("URL", URL);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * Only null is replaced, and it becomes an empty string. Any non-null value, including an
     * empty one, comes back unchanged, so callers can concatenate or test the result without a
     * null check.
     */
    public static String dataIsEmpty(String data)
    {
        if (data == null && RxDataTool.isEmpty(data))
        {
            data = "";
        }
        return data;
    }

    /**
     * Shows a SureDialog with the given title, body and button texts and sends both buttons to the
     * listener, passing it the dialog. This method never dismisses the dialog itself, so each
     * callback must cancel it when it should close.
     */
    public static void myDialog(Context context, String title, String content, String
            quXian, String qUEREN, MyOnClickListener mMyOnClickListener)
    {
        SureDialog sureDialog = new SureDialog(context);
        sureDialog.show();
        sureDialog.getTvTitle().setText(title);
        sureDialog.getTvContent().setText(content);
        sureDialog.getTvQuxian().setText(quXian);
        sureDialog.getTvQueren().setText(qUEREN);
        sureDialog.setCancelListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMyOnClickListener.CancelClick(sureDialog);
            }
        });
        sureDialog.setSureListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mMyOnClickListener.SureClick(sureDialog);
            }
        });
    }

    /**
     * Callbacks for myDialog. Each receives the dialog so the handler can close it or read its
     * views.
     */
    public interface MyOnClickListener
    {
        void SureClick(SureDialog sureDialog);

        void CancelClick(SureDialog sureDialog);
    }

    private MyOnClickListener mMyOnClickListener;

    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener)
    {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    /**
     * Splits on commas with String.split, which drops trailing empty pieces. "a,b," gives [a, b],
     * "" gives one empty element, and null throws.
     */
    public static ArrayList<String> splitString(String mString)
    {
        String temp[] = mString.split(",");
        ArrayList<String> tempStrArr = new ArrayList<>();

        for (int i = 0; i < temp.length; i++)
        {
            tempStrArr.add(temp[i]);
        }
        return tempStrArr;
    }



    /**
     * 转百分数格式*100
     */
    public static String mul100(String data)
    {
        // Text that fails to parse is treated as 0 and so prints "0". The "#.##" pattern keeps at
        // most two decimals and drops trailing zeros, so 12.50 prints "12.5" and 12.00 prints
        // "12".
        if (!RxDataTool.isEmpty(data))
        {
            double doubleDate = 0;
            try
            {
                doubleDate = Double.parseDouble(data);
            }
            catch (Exception e)
            {
            }

            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(Arith.mul(doubleDate, 100, 2));
        }
        else
        {
            return "0";
        }
    }
    /**
     * 转百分数格式/100
     */
    public static String mprice(String data)
    {
        // Uses the same parsing and "#.##" output as mul100 but passes the value to Arith.div with
        // 100 and scale 2. Empty input returns "0".
        if (!RxDataTool.isEmpty(data))
        {
            double doubleDate = 0;
            try
            {
                doubleDate = Double.parseDouble(data);
            }
            catch (Exception e)
            {
            }

            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(Arith.div(doubleDate, 100, 2));
        }
        else
        {
            return "0";
        }
    }
    /**
     * 转百分数格式/100
     */
    public static String mprice2(String data)
    {
        if (!RxDataTool.isEmpty(data))
        {
            double doubleDate = 0;
            try
            {
                doubleDate = Double.parseDouble(data);
            }
            catch (Exception e)
            {
            }

            // The grouping pattern inserts a comma every three integer digits, so 1234567.5 prints
            // "1,234,567.5". Non-numeric text still falls back to 0.
            DecimalFormat decimalFormat = new DecimalFormat(",###,###.##");
            return decimalFormat.format(Arith.div(doubleDate, 100, 2));
        }
        else
        {
            return "0";
        }
    }

    /**
     * Joins the items with commas and then cuts the final comma, so [a, b] gives "a,b". An empty
     * list gives "".
     */
    public static String mList(List<String> list)
    {
        if (!RxDataTool.isEmpty(list))
        {
            String stringList = "";
            for (int i = 0; i < list.size(); i++)
            {
                stringList += list.get(i) + ",";
            }
            return stringList.substring(0, stringList.length() - 1);
        }
        else
        {
            return "";
        }
    }

    /**
     * When the path contains both a '/' and a '.', returns everything after the last '/';
     * otherwise returns null. For example, "/sdcard/pic/a.jpg" gives "a.jpg". The dot does not
     * have to come after the slash, so "/dir.x/file" gives "file".
     */
    public static String getFileName(String pathandname)
    {

        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1)
        {
            return pathandname.substring(start + 1, pathandname.length());
        }
        else
        {
            return null;

        }
    }

    /**
     * Uses the same test as getFileName but returns the folder part with its trailing slash, so
     * "/sdcard/pic/a.jpg" gives "/sdcard/pic/". Joining this result with getFileName's gives back
     * the full path.
     */
    public static String getFileUri(String pathandname)
    {
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1)
        {
            return pathandname.substring(0, start + 1);
        }
        else
        {
            return null;
        }
    }


    /**
     * type selects a preset: 0 center-crops at high priority, 1 rounds the corners with radius 8
     * and resizes to 300 by 300, and 2 crops to a circle. Types 1 and 2 also skip the disk cache.
     * All three skip the memory cache and show icon_zwt while loading and on error. Any other type
     * loads nothing.
     */
    public static void MyGlide(Context context, ImageView imageView, String url, int type)
    {
        RequestOptions options = null;
        switch (type)
        {
            case 0:
                options = RequestOptions.centerCropTransform().skipMemoryCache(true)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt).priority(Priority.HIGH);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
            case 1:
                options = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(300, 300);
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .skipMemoryCache(true);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
            case 2:
                //圆形图片，不使用磁盘缓存
                options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .skipMemoryCache(true);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
        }
    }
    /**
     * Uses the same presets as the four-argument MyGlide, except that isCache goes straight to
     * skipMemoryCache, so true bypasses the memory cache and false allows it.
     */
    public static void MyGlide(Context context, ImageView imageView, String url, int type,boolean isCache)
    {
        RequestOptions options = null;
        switch (type)
        {
            case 0:
                options = RequestOptions.centerCropTransform().skipMemoryCache(isCache)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt).priority(Priority.HIGH);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
            case 1:
                options = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(300, 300);
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .skipMemoryCache(isCache);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
            case 2:
                //圆形图片，不使用磁盘缓存
                options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .skipMemoryCache(isCache);
                Glide.with(context).load(url).apply(options).into(imageView);
                break;
        }
    }

    /**
     * Downloads and decodes the whole image only to read its size, and returns {width, height}. It
     * blocks on the network, so it must run off the main thread, where Android refuses network
     * calls. The response body must decode as an image, because decodeStream gives null otherwise.
     */
    public static int[] getImgWH(String imgUrl) throws Exception
    {
        URL url = new URL(imgUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        try
        {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            int bWidth = bitmap.getWidth();
            int bHeight = bitmap.getHeight();

            int wh[] =
                    {
                            bWidth,
                            bHeight
                    };
            // The bitmap is needed only for its size, so its pixels are freed before the result is
            // returned.
            bitmap.recycle();
            return wh;
        }
        finally
        {
            // Runs on both success and failure, so the stream and connection are released even
            // when decoding throws.
            is.close();
            conn.disconnect();
        }
    }


    /**
     * Reacts to a command string. "popup_to_login" clears the stored token, closes the current
     * screen unless it is MainActivity.instance, and opens ActivityHYHL. Every other command,
     * including "hint", only toasts msg.
     */
    public static void cmd(Context mContext, String cmd, String msg)
    {
        if ("popup_to_login".equals(cmd))
        {
            PreferencesManager.getInstance().remove(Cofig.TOKEN);
            // The Context is cast to Activity here, so in this branch callers must pass an
            // Activity.
            if (MainActivity.instance != (Activity) mContext)
                ((Activity) mContext).finish();
            mContext.startActivity(new Intent(mContext, ActivityHYHL.class));
        }
        else if ("hint".equals(cmd))
        {
            RxToast.info(msg);
        }
        else
        {
            RxToast.info(msg);
        }
    }

    /**
     * 检查摄像头是否可用
     */
    public static boolean cameraIsCanUse()
    {
        // Probes the camera by opening it and writing its own parameters back. Any exception on
        // the way, such as a denied permission or a camera already in use, yields false.
        boolean isCanUse = true;
        Camera mCamera = null;
        try
        {
            mCamera = Camera.open();
            Camera.Parameters mParameters;
            mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        }
        catch (Exception e)
        {
            isCanUse = false;
        }

        // Camera.open holds the device exclusively, so the probe must release it or later opens
        // would fail.
        if (mCamera != null)
        {
            try
            {
                mCamera.release();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    //*******************************************定位开始
    static AMapLocationListener locationSingleListener = new AMapLocationListener()
    {
        @Override
        public void onLocationChanged(AMapLocation amapLocation)
        {
            // A null result is only logged. Otherwise the fix is stored as "longitude,latitude",
            // longitude first, under Cofig.LOCATION, and the address under Cofig.ADDRESS,
            // replacing the previous values.
            if (amapLocation == null)
            {
                Logger.e("定位失败");
                //定位失败
            }
            else
            {
                String location = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
                PreferencesManager.getInstance().putString(Cofig.LOCATION, location);
                PreferencesManager.getInstance().putString(Cofig.ADDRESS, amapLocation.getAddress());
                Logger.d(amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                Logger.d(amapLocation.getAddress());
            }
        }
    };

    /**
     * Starts a one-shot fix with address lookup and the location cache turned off, so each call
     * asks for a fresh position. The result arrives later through locationSingleListener, not as a
     * return value. A new option object is built on every call.
     */
    public static void location(Context context)
    {

        if (locationClientSingle == null)
        {
            locationClientSingle =
                    new AMapLocationClient(context);
        }
        //设置定位参数
        AMapLocationClientOption locationClientSingleOption = new
                AMapLocationClientOption();

        // 单次定位，返回地址信息，关闭定位缓存
        locationClientSingleOption.setOnceLocation(true);
        locationClientSingleOption.setNeedAddress(true);
        locationClientSingleOption.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationClientSingleOption);
        locationClientSingle.setLocationListener(locationSingleListener);

        locationClientSingle.startLocation();
    }


    /**
     * 停止单次定位
     */
    public static void stopSingleLocation()
    {
        // Only stops the request. The client stays in the static field and is reused by the next
        // location() call.
        if (locationClientSingle != null)
        {
            locationClientSingle.stopLocation();
        }
    }

    public static int getYear()
    {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }

    /**
     * Shows a year-month-day wheel limited to 1960 through 2040 and writes the choice into
     * textView on confirm. When the day checkbox is ticked, year, month and day are joined by '-'.
     * Otherwise the year is followed by 年 and the month by 月. Both buttons close the dialog.
     */
    public static void initWheelYearMonthDayDialog(Context mContext, TextView textView)
    {
        final DialogWheelYearMonthDay mRxDialogWheelYearMonthDay = new DialogWheelYearMonthDay(mContext, 1960, 2040);
        mRxDialogWheelYearMonthDay.show();
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mRxDialogWheelYearMonthDay.getCheckBoxDay().isChecked())
                {
                    textView.setText(
                            mRxDialogWheelYearMonthDay.getSelectorYear() + "-" +
                                    mRxDialogWheelYearMonthDay.getSelectorMonth() + "-" +
                                    mRxDialogWheelYearMonthDay.getSelectorDay()
                    );
                }
                else
                {
                    textView.setText(
                            mRxDialogWheelYearMonthDay.getSelectorYear() + "年" +
                                    mRxDialogWheelYearMonthDay.getSelectorMonth() + "月"
                    );
                }
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
    }

    /**
     * Shows a full-width list picker over list. Choosing an item copies its text into tv and
     * closes the picker.
     */
    public static void myDialogList(Context context, TextView tv, List<String> list)
    {
        ListDialogDX rxDialogAddressPicker = new ListDialogDX(context, 1.0f, 80, list);
        rxDialogAddressPicker.setOnAddressPickerSure(new ListDialogDX.OnAddressPickerSureListener()
        {
            @Override
            public void onSureClick(String text)
            {
                tv.setText(text);
                rxDialogAddressPicker.cancel();
            }
        });
        rxDialogAddressPicker.setFullScreenWidth();
        rxDialogAddressPicker.show();
    }


    /**
     * Builds a share link for a teacher item. sing is the logged-in user's phone from USER when
     * present, otherwise referrer_phone from the JSON stored under "JSON". type "1" points to the
     * video page and any other type to the image page. Values are concatenated into the query
     * without URL encoding.
     */
    public static String share(String type, String teacher_video_index)
    {
        JSONObject json = JSON.parseObject(PreferencesManager.getInstance().getString("JSON"));

        String url;
        String sing;
        if (!RxDataTool.isEmpty(dataIsEmpty(USER("phone"))))
        {
            sing = USER("phone");
        }
        else if (!RxDataTool.isEmpty(json.getString("referrer_phone")))
        {
            sing = json.getString("referrer_phone");
        }
        else
        {
            sing = json.getString("referrer_phone");
        }
        if ("1".equals(type))
        {
            url = Cofig.CDNCS + "zhixuan/teacher/videoInfos.php?sing=" + sing + "&teacher_video_index=" + teacher_video_index;
        }
        else
        {
            url = Cofig.CDNCS + "zhixuan/teacher/imgInfos.php?sing=" + sing + "&teacher_video_index=" + teacher_video_index;
        }
        return url;
    }

    /**
     * Chooses sing the same way as share and appends it to the newShare.php link.
     */
    public static String shareRegisterUrl()
    {
        JSONObject json = JSON.parseObject(PreferencesManager.getInstance().getString("JSON"));
        String url;
        if (!RxDataTool.isEmpty(dataIsEmpty(USER("phone"))))
        {
            url = Cofig.CDNCS + "zhixuan/newShare.php?sing=" + USER("phone");
        }
        else if (!RxDataTool.isEmpty(json.getString("referrer_phone")))
        {
            url = Cofig.CDNCS + "zhixuan/newShare.php?sing=" + json.getString("referrer_phone");
        }
        else
        {
            url = Cofig.CDNCS + "zhixuan/newShare.php?sing=" + json.getString("referrer_phone");
        }
        return url;
    }

    /**
     * Masks a card number. Input shorter than 8 characters comes back unchanged. Otherwise only
     * the first and last four characters stay, so "6222021234567890" becomes "6222 **** **** 7890"
     * whatever the length of the middle.
     */
    public static String formatCard(String s)
    {
        if (s.length() < 8)
        {
            return s;
        }
        String s1 = s.substring(0, 4) + " **** " + "**** ";
        String s2 = s.substring(s.length() - 4);
        String c = s1 + s2;
        return c;
    }

    /**
     * Reads one field from the user JSON stored under "USER". Returns "" when nothing is stored or
     * the field is missing or empty, so callers never get null.
     */
    public static String USER(String key)
    {
        String date = "";

        if (!RxDataTool.isEmpty(PreferencesManager.getInstance().getString("USER")))
        {
            JSONObject object = JSON.parseObject(PreferencesManager.getInstance().getString("USER"));
            String value = object.getString(key);
            if (RxDataTool.isEmpty(value))
            {
                value = "";
            }
            date = value;
        }
        return date;
    }

    /**
     * Unlike USER, it has no empty checks: it parses "USER" directly and returns the field as
     * fastjson gives it.
     */
    public static String SJXX(String key)
    {
        return JSON.parseObject(PreferencesManager.getInstance().getString("USER")).getString(key);
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no
     * call permission is needed. A null or empty number shows a toast instead.
     */
    public static void Call(Context context, String phone)
    {
        if (!(phone == null) && !RxDataTool.isEmpty(phone))
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }
        else
        {

            RxToast.success("手机号不能为空");
        }
    }

    /**
     * On API 21 and up, the layout extends under the status bar and the bar is made transparent.
     * On 19 and 20, the translucent-status flag is added to the window attributes. Older versions
     * are left unchanged.
     */
    public static void setTransparentStatusBar(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 21)
        {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        else if (Build.VERSION.SDK_INT >= 19)
        {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }


    /**
     * Returns the seven days before today as "MM-dd", oldest first. Today is excluded because i
     * runs from -7 to -1.
     */
    public static List<String> getOldDate()
    {


        List<String> list = new ArrayList<>();

        int futureDate = -7;

        for (int i = futureDate; i < 0; i++)
        {
            String dateFormat = "MM-dd";

            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            Date date = new Date();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

            // day_of_month + i can be zero or negative, and lenient Calendar rolls it into the
            // previous month. On the 3rd with i = -7, the value -4 lands on the 26th when the
            // previous month has 30 days.
            calendar.set(Calendar.DAY_OF_MONTH, day_of_month + i);

            Date dateFuture = null;
            try
            {
                // Formatting and then parsing with the same pattern yields the same month and day,
                // so the string added below matches the computed day.
                dateFuture = sdf.parse(sdf.format(calendar.getTime()));
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            list.add(sdf.format(dateFuture));
        }
        return list;
    }



    /**
     * Returns today and the next six days as "M月d日" in the GMT+8 zone, without zero padding.
     * Calendar.MONTH is zero-based, so one is added.
     */
    public static List<String> getSevendate()
    {


        List<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //获取当前年份，月份，日期
        for (int i = 0; i < 7; i++)
        {
            String year = String.valueOf(c.get(Calendar.YEAR));
            String month = String.valueOf((c.get(Calendar.MONTH) + 1));
            String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            //天数超出对应月份的天数时取该月的最大天数
            if (Integer.parseInt(day) > MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)))
            {
                day = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)));
            }
            String date = month + "月" + day + "日";
            list.add(date);
            // add carries across month and year ends, so the last day of a month is followed by
            // day 1 of the next month.
            c.add(Calendar.DAY_OF_MONTH, 1);

        }

        return list;

    }

    /**
     * 根据年、月 获取对应的月份天数
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month)
    {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month - 1);
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 修改Tab下划线的长度
     *
     * @param left
     * @param right
     */
    public static void setIndicator(TabLayout tabs, int left, int right)
    {
        try
        {
            Class<?> tabLayout = tabs.getClass();
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);

            LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);

            left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
            right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++)
            {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip evenly. Padding is cleared first so that
                // the margins alone set each tab's inset.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

}
