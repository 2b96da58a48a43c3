/*
 * Shows an article's images in a RecyclerView, loading each one from its URL into a drawee view. A
 * tap on any item becomes an OnPhotoItemClicked event on the default EventBus. The adapter keeps
 * the section id only so its holders can put it in those events; they read it back through their
 * adapter reference.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Image;

import java.util.List;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.liputan6.android.events.BusEvents;
import org.greenrobot.eventbus.EventBus;

public class ArticleViewPhotoRecyclerViewAdapter extends RecyclerView.Adapter<ArticleViewPhotoRecyclerViewAdapter.ViewHolder> {

    private List<Image> images;

    private int sectionId;

    public ArticleViewPhotoRecyclerViewAdapter(List<Image> images, int sectionId) {
        this.images = images;
        this.sectionId = sectionId;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the item layout resource.
        View v = LayoutInflater.from(parent.getContext())
            .inflate(viewType, parent, false);
        return new ViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        ViewHolder tagHolder = holder;
        final Image photoData = images.get(position);

        // Position and URL are stored on the holder because onClick runs later with no access to
        // the bound item. Rebinding a recycled holder overwrites both.
        tagHolder.position = position;
        tagHolder.imageUrl = photoData.url;
        tagHolder.image.setImageURI(Uri.parse(photoData.url));
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.article_view_photo_list_item;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero items, so the adapter can be built before the images are known.
        return images == null ? 0 : images.size();
    }

    public final int getSectionId() {
        return sectionId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
      @BindView(R.id.photo_item_image) SimpleDraweeView image;

      int position;

      String imageUrl;

      /**
       * The holder keeps its adapter so a click can read the section id that is current at tap
       * time.
       */
      final ArticleViewPhotoRecyclerViewAdapter adapter;

      public ViewHolder(ArticleViewPhotoRecyclerViewAdapter adapter,
          View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        BusEvents.OnPhotoItemClicked event = new BusEvents.OnPhotoItemClicked();
        // The event takes the adapter's section id through setPosition, plus the tapped item's
        // index and URL, and is then posted on the default bus.
        event.setPosition(this.adapter.getSectionId());
        event.setPhotoIndex(this.position);
        event.setImageUrl(this.imageUrl);
        EventBus.getDefault().post(event);
      }
    }
}
