/*
 * Connects a TeamManagementFragment to its layout: the constructor finds each view by id, casting
 * where a typed field needs it, and assigns all five bound fields. unbind later nulls them and the
 * target, so the fragment no longer holds those views.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class TeamManagementFragment_ViewBinding implements Unbinder {
	private TeamManagementFragment target;

	public TeamManagementFragment_ViewBinding(TeamManagementFragment target, View source) {
		this.target = target;

		target.teamImage = Utils.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", SimpleDraweeView.class);
		target.teamNameView = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamNameView'", TextView.class);
		target.teamNameLine = Utils.findRequiredView(source, R.id.teamNameLine, "field 'teamNameLine'");
		target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamRecyclerView, "field 'teamRecyclerView'", RecyclerView.class);
		target.manageInvitations = Utils.findRequiredView(source, R.id.bottomButtonBar, "field 'manageInvitations'");
	}

	@Override
	public void unbind() {
		TeamManagementFragment target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.teamImage = null;
		target.teamNameView = null;
		target.teamNameLine = null;
		target.teamRecyclerView = null;
		target.manageInvitations = null;
	}
}
