/*
 * Supplies rows for a list view from a list of AMap input tips, with each row showing a tip's name
 * and, below it, its district joined to its address. The caller passes the tips list at
 * construction, and getCount, getItem and getView all read it directly, treating a null list as
 * empty.
 */
package com.example.tswc.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.example.tswc.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {
	private List<Tip> mListTips;
	private Context mContext;
	InputTipsAdapter (Context context,List<Tip> list){
		mContext = context;
		mListTips = list;
	}
	@Override
	public int getCount() {
		if(mListTips!=null)
			return mListTips.size();
		return 0;
	}
	@Override
	public Object getItem(int position) {
		if(mListTips!=null)
			return mListTips.get(position);
		return null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View convertView1;
		Holder holder;
		// A recycled row carries its Holder in its tag, so findViewById runs only when a new row
		// is inflated.
		if(convertView==null){
			holder=new Holder();
			convertView1=LayoutInflater.from(mContext).inflate(R.layout.adapter_inputtips, null);
			holder.mName=(TextView) convertView1.findViewById(R.id.name);
			holder.mAddress=(TextView) convertView1.findViewById(R.id.address);
			convertView1.setTag(holder);
		}else{
			convertView1=convertView;
			holder=(Holder) convertView.getTag();
		}
		// With a null list getCount returns 0, so this path returns the row unfilled for any call
		// that still arrives.
		if (mListTips == null) {
			return convertView1;
		}
		holder.mName.setText(mListTips.get(position).getName());
		// A null district or address counts as empty: district "A" with a null address gives "A",
		// and both null give "".
		String address=(mListTips.get(position).getDistrict()==null?"":mListTips.get(position).getDistrict())+(mListTips.get(position).getAddress()==null?"":mListTips.get(position).getAddress());
		// An empty result hides the address line with GONE so the row shrinks to the name. VISIBLE
		// must be set again here because a recycled row may have been hidden before.
		if(address!=null&&!address.equals("")){
			holder.mAddress.setVisibility(View.VISIBLE);
			holder.mAddress.setText(address);
		}else{
			holder.mAddress.setVisibility(View.GONE);
		}
		return convertView1;
	}

	class Holder {
		TextView mName;
		TextView mAddress;
	}
}
