/*
 * Connects a SupportFragment to the views of its inflated layout: the constructor looks up the
 * team RecyclerView and the email view by id and assigns them to the fragment's fields. unbind
 * clears those fields again.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class SupportFragment_ViewBinding implements Unbinder {
	private SupportFragment target;

	public SupportFragment_ViewBinding(SupportFragment target, View source) {
		this.target = target;

		target.supportTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.supportTeamRecyclerView, "field 'supportTeamRecyclerView'", RecyclerView.class);
		target.emailLayout = Utils.findRequiredView(source, R.id.email, "field 'emailLayout'");
	}

	@Override
	public void unbind() {
		SupportFragment target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.supportTeamRecyclerView = null;
		target.emailLayout = null;
	}
}
