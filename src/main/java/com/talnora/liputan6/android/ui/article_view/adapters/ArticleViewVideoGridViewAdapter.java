/*
 * Feeds a list of images to a grid, inflating one video row per image and loading each image's URL
 * into the row's thumbnail. Rows are reused: a new row gets a ViewHolder stored as its tag, and a
 * recycled row gets that holder back from the tag, so views are looked up once per row.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Image;

import java.lang.ref.WeakReference;
import java.util.List;

public class ArticleViewVideoGridViewAdapter extends BaseAdapter {
    /**
     * Held weakly and read only in the constructor, so the context must still be alive when the
     * adapter is built.
     */
    private WeakReference<Context> contextRef;
    private LayoutInflater inflater;
    private List<Image> images;

    public ArticleViewVideoGridViewAdapter(Context context, List<Image> images) {
        this.contextRef = new WeakReference<>(context);
        // The list is kept by reference, not copied, so the count follows later changes to it.
        this.images = images;
        inflater = (LayoutInflater) this.contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.article_view_video_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The thumbnail is set only when both views were bound; if the layout lacks the optional
        // play button, the row is left without an image.
        if (holder.videoThumbnailItem != null && holder.playButtonImage != null) {
            Image image = (Image) getItem(position);
            holder.videoThumbnailItem.setImageURI(Uri.parse(image.url));
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.video_thumbnail_item) SimpleDraweeView videoThumbnailItem;
        @BindView(R.id.play_button_image) ImageView playButtonImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
