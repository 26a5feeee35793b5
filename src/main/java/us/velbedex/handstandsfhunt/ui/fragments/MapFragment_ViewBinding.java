/*
 * ButterKnife binding for MapFragment: the constructor finds R.id.mapView in the given view and
 * assigns it to the fragment's mapView, and unbind clears it. A second unbind throws
 * IllegalStateException.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import us.velbedex.handstandsfhunt.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
