/*
 * A lifecycle-scoped view model that declares no state or methods.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail

import androidx.lifecycle.ViewModel

class HomeschoolBadgeDetailViewModel : ViewModel()
