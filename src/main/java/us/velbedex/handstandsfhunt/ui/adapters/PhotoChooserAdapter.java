/*
 * Shows a list of photo choices held as strings, each either a local file path or a remote image
 * URL, optionally followed by a gallery entry marked with the GALLERY string. The RecyclerView
 * indexes imageUrls directly. onBindViewHolder shows either the gallery tile or the photo, and a
 * tap on a holder passes the string at its position to the listener. addImage and updateImages
 * keep the gallery marker as the last item when that option is on.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;

public class PhotoChooserAdapter extends RecyclerView.Adapter<PhotoChooserAdapter.PhotoChooseViewHolder> {

  /**
   * This marker is stored in the list itself. onBindViewHolder compares each entry against it, and
   * a tap on the gallery tile sends this string to the listener.
   */
  public static final String GALLERY = "gallery";

  private List<String> imageUrls;
  private ImageSelectedListener imageSelectedListener;
  private int downloadImageSize;
  /**
   * Edge length in pixels for each image view, or -1 to keep the sizes from the item layout.
   */
  private int actualImageSize;
  private boolean displayGalleryOption;

  public interface ImageSelectedListener {
    void onImageSelected(String url);
  }

  public PhotoChooserAdapter(List<String> imageUrls, int downloadImageSize,
      ImageSelectedListener imageSelectedListener, boolean displayGalleryOption,
      int actualImageSize) {
    this.downloadImageSize = downloadImageSize;
    this.imageSelectedListener = imageSelectedListener;
    this.actualImageSize = actualImageSize;
    this.displayGalleryOption = displayGalleryOption;
    this.imageUrls = imageUrls;
    // The marker is appended to the list passed in, so that same list grows by one item.
    if (displayGalleryOption) {
      imageUrls.add(GALLERY);
    }
  }

  public void updateImages(List<String> imageUrls) {
    this.imageUrls = imageUrls;
    if (displayGalleryOption) {
      imageUrls.add(GALLERY);
    }
    notifyDataSetChanged();
  }

  public void addImage(String url) {
    // A URL that is already present is ignored, with no change and no notification.
    if (imageUrls.contains(url)) return;
    // keep the gallery entry at the end of the list
    imageUrls.remove(GALLERY);
    imageUrls.add(url);
    if (displayGalleryOption) imageUrls.add(GALLERY);

    // Example: [a, b, GALLERY] plus c becomes [a, b, c, GALLERY], size 4, so only position 2 is
    // reported as inserted. A list that ends up with a single item is refreshed whole.
    if (imageUrls.size() < 2) {
      notifyDataSetChanged();
    } else {
      notifyItemInserted(imageUrls.indexOf(url));
    }
  }

  public class PhotoChooseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivPlace) SimpleDraweeView image;
    @BindView(R.id.galleryLayout) View galleryLayout;
    @BindView(R.id.rootLayout) FrameLayout rootLayout;

    public PhotoChooseViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // A value of -1 keeps the layout's own sizing. Otherwise the root wraps its content, and the
      // image becomes a square of actualImageSize pixels with a 2dp margin on every side.
      if (actualImageSize != -1) {
        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        FrameLayout.LayoutParams imageParams =
            (FrameLayout.LayoutParams) image.getLayoutParams();
        imageParams.height = actualImageSize;
        imageParams.width = actualImageSize;
        int margin = (int) DisplayUtils.convertDpToPixel(2, itemView.getContext());
        imageParams.setMargins(margin, margin, margin, margin);
      }

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The adapter position indexes imageUrls directly.
          int position = getAdapterPosition();
          // A holder with no current adapter position has no item to report, so the tap is
          // dropped.
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          if (imageSelectedListener != null) {
            imageSelectedListener.onImageSelected(imageUrls.get(position));
          }
        }
      });
    }
  }

  @Override public PhotoChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.image_chooser_layout, parent,
            false);
    return new PhotoChooseViewHolder(view);
  }

  @Override public void onBindViewHolder(PhotoChooseViewHolder holder, int position) {
    String url = imageUrls.get(position);
    if (url.equals(GALLERY)) {
      holder.galleryLayout.setVisibility(View.VISIBLE);
      holder.image.setVisibility(View.GONE);
    } else {
      holder.galleryLayout.setVisibility(View.GONE);
      holder.image.setVisibility(View.VISIBLE);
      // A string naming an existing file is loaded straight from disk. Any other string goes to
      // PhotoUtils as a remote image, requested at downloadImageSize on both sides.
      File file = new File(url);
      if (file.exists()) {
        Uri imageUri = Uri.fromFile(file);
        holder.image.setImageURI(imageUri);
      } else {
        PhotoUtils.setImage(holder.image, downloadImageSize, downloadImageSize, url, false);
      }
    }
  }

  @Override public int getItemCount() {
    return imageUrls.size();
  }
}
