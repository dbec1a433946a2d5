/*
 * RecyclerView adapter that shows each promoted-app entry with its name, description and icon, and
 * starts a download through Tools when a row is tapped. The list is held by the reference passed
 * in, and mUpdateHandler is the handler given to each download.
 */
package ej.easyfone.advert;

import android.content.Context;
import ej.easyjoy.cal.constant.Tools;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {
	/**
	 * Caches the root, name, desc and icon views found in advert_package_item.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder{
		public View root;
		public TextView name, desc;
		public ImageView icon;

		public ViewHolder(View itemView) {
			super(itemView);
			root = itemView.findViewById(R.id.root);
			name = (TextView) itemView.findViewById(R.id.name);
			icon = (ImageView) itemView.findViewById(R.id.icon);
			desc = (TextView) itemView.findViewById(R.id.desc);
		}
	}
	
	private Context mContext;
	private List<AdvertManager.PackageInfo> mData;
    
    /**
     * Keeps the given list as is; later changes to it show up once the adapter is notified.
     */
    public PackageAdapter(Context context, List<AdvertManager.PackageInfo> pkg) {
    	mContext = context;
        mData = pkg;
    }
 
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.advert_package_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        Log.i("easySender", "onCreateViewHolder : " + i);
        return holder;
    }
 
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
    	// The click listener captures this position's entry, so each row downloads its own app.
    	final AdvertManager.PackageInfo info = mData.get(i);
        holder.name.setText(info.name);
        holder.desc.setText(info.desc);
        holder. icon.setImageResource(info.drawable);
        
        holder.root.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Tools.downLoadFile(mContext, info, mUpdateHandler);
			}
		});
    }
 
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

	/**
	 * Passed to Tools.downLoadFile; its handleMessage adds nothing beyond the base Handler.
	 */
	Handler mUpdateHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};
}
