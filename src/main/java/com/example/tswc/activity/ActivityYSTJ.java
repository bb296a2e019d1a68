/*
 * Shows a merchant's revenue statistics screen: three summary totals, a four-way period selector
 * and a line chart. onCreate binds views, configures the chart with seven fixed points via chart()
 * and setData(), then starts one POST through initdata(). When the response arrives, the parsed
 * ApiTJXQ is kept in the api field and written to the summary and period labels. Later radio
 * changes reread that stored object instead of requesting again, so they do nothing until a
 * response has succeeded. Chart selection events only log chart state.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTJXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.chart.MyMarkerView;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself as the chart's selection listener in chart(), so onValueSelected and
 * onNothingSelected receive taps on chart points.
 */
public class ActivityYSTJ extends ActivityBase implements OnChartValueSelectedListener {
    /**
     * Looked up with findViewById rather than bound, so it is assigned in onCreate right before
     * chart() dereferences it.
     */
    private LineChart chart;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_jrys)
    TextView tvJrys;
    @BindView(R.id.tv_byys)
    TextView tvByys;
    @BindView(R.id.tv_ljys)
    TextView tvLjys;
    @BindView(R.id.rb_jr)
    RadioButton rbJr;
    @BindView(R.id.rb_zr)
    RadioButton rbZr;
    @BindView(R.id.rb_j7t)
    RadioButton rbJ7t;
    @BindView(R.id.rb_j30t)
    RadioButton rbJ30t;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_cjr)
    TextView tvCjr;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_wms)
    TextView tvWms;
    @BindView(R.id.tv_ddzq)
    TextView tvDdzq;
    /**
     * Null until the first successful response; myResponse sets it, and the radio listener reads
     * it to switch periods without another request.
     */
    ApiTJXQ api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ystj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ActivityYSJL.class));
            }
        });
        chart = (LineChart) findViewById(R.id.mLineChar);
        // The chart uses only fixed local values, so it can be built before the network request
        // starts and does not wait for api.
        chart();
        initdata();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // statistics not loaded yet (request pending or failed)
                if (api == null) {
                    return;
                }
                // Each case fills the same four labels from the getters of its period: the price
                // goes through DataUtils.mprice, while the three order counts are shown as
                // returned.
                switch (i) {
                    case R.id.rb_jr:

                        // Same figures that myResponse writes on load, so checking this button
                        // restores the initial view.
                        tvCjr.setText(DataUtils.mprice(api.getDay_total_price()));
                        tvDds.setText(api.getDay_orders());
                        tvWms.setText(api.getWaimai_day_orders());
                        tvDdzq.setText(api.getDaodian_day_orders());
                        break;
                    case R.id.rb_zr:
                        tvCjr.setText(DataUtils.mprice(api.getYesterday_price()));
                        tvDds.setText(api.getAll_yesterday_orders());
                        tvWms.setText(api.getWaimai_yesterday_orders());
                        tvDdzq.setText(api.getDoaidan_yesterday_orders());
                        break;
                    case R.id.rb_j7t:
                        tvCjr.setText(DataUtils.mprice(api.getWeek_price()));
                        tvDds.setText(api.getAll_week_orders());
                        tvWms.setText(api.getWaimai_week_orders());
                        tvDdzq.setText(api.getDaodian_week_orders());
                        break;
                    case R.id.rb_j30t:
                        tvCjr.setText(DataUtils.mprice(api.getMonth_price()));
                        tvDds.setText(api.getAll_month_orders());
                        tvWms.setText(api.getWaimai_month_orders());
                        tvDdzq.setText(api.getDaodian_month_orders());
                        break;
                }
            }
        });
    }

    private void initdata() {

        // Sends token, device and merchant_id; the response body's data string is parsed into
        // ApiTJXQ in myResponse.
        OkHttpUtils.post().url(Cofig.url("revenueSum"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))

                .build().execute(new MyCallBack3(mContext, false, true) {

            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // Stored in the field rather than a local, so the period listener can reuse it
                // after this callback returns.
                api = JSON.parseObject(baseBean.getData(), ApiTJXQ.class);

                // The top row takes the day, month and all-time totals, which do not change with
                // the selected period.
                tvJrys.setText(DataUtils.mprice(api.getDay_total_price()));
                tvByys.setText(DataUtils.mprice(api.getMonth_total_price()));
                tvLjys.setText(DataUtils.mprice(api.getAll_total_price()));
                // The period row starts with today's figures, matching the rb_jr case in the
                // listener.
                tvCjr.setText(DataUtils.mprice(api.getDay_total_price()));
                tvDds.setText(api.getDay_orders());
                tvWms.setText(api.getWaimai_day_orders());
                tvDdzq.setText(api.getDaodian_day_orders());

            }

            // Leaves the labels unchanged, and api keeps its previous value, which is null if no
            // call has succeeded yet.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void chart() {

        chart.setBackgroundColor(Color.WHITE);
        Description description = chart.getDescription();
        description.setEnabled(false);

// 是否触摸
        chart.setTouchEnabled(true);

        // Routes point selection to onValueSelected and clearing to onNothingSelected below.
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);

// create a custom MarkerView (extend MarkerView) and specify the layout
// to use for it
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        // Lets the marker use the chart's bounds when it positions itself.
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

// enable dragging, disable scaling
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);

// force pinch zoom along both axis
        chart.setPinchZoom(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Together with the maximum of 6, this fixes the x range to the seven entry positions 0
        // through 6 added in setData.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(6);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is truncated to an int and used as an index, so 3.0 reads
                // list.get(3). Across the 0 to 6 range the list must hold at least seven entries,
                // and it is fetched again for every label drawn.
                List<String> list = DataUtils.getOldDate();
                return list.get((int) value);

            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // A fixed y range of 0 to 200: the largest entry (200 at x 1) touches the top, and the
        // axis does not rescale to the data.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        // Data must be set before animateX, because the animation plays over whatever data the
        // chart holds at that moment.
        setData(7, 10);
        chart.animateX(1500);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * Builds the same seven points every call. On the first call from chart() the chart has no
     * data, so the else branch creates the dataset; a later call would replace the values in
     * place.
     */
    private void setData(int count, float range) {

        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(0, 50));

        values.add(new Entry(1, 200));

        values.add(new Entry(2, 120));

        values.add(new Entry(3, 100));

        values.add(new Entry(4, 60));

        values.add(new Entry(5, 30));

        values.add(new Entry(6, 90));
        LineDataSet set1;

        // Reuse path: it requires a LineDataSet at index 0, since the cast below assumes that
        // type.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            // Notifies the dataset first, then the LineData, then the chart, so cached min/max
            // values are recalculated before the chart redraws.
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "订单数据统计");

            set1.setDrawIcons(false);

            // line and point color
            set1.setColor(getResources().getColor(R.color.zhuti));
            set1.setCircleColor(getResources().getColor(R.color.zhuti));

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(1f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // customize legend entry
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            // text size of values
            set1.setValueTextSize(9f);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // filled area is disabled
            set1.setDrawFilled(false);
            // Only used when filling is enabled; the fill would then reach down to the left axis
            // minimum, which is 0 here.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {

                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Logs the selected entry and the chart's visible and full x/y extents; it changes no
        // state.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " +
                chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
