/*
 * Launches the badge detail screen: getIntent stores the badge id as a string extra, and onCreate
 * reads it back. If the extra is missing, onCreate closes the screen; otherwise it places a
 * HomeschoolBadgeDetailFragment for that id in R.id.container.
 */
package us.velbedex.handstandsfhunt.ui.activities.homeschool

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import us.velbedex.handstandsfhunt.R
import us.velbedex.handstandsfhunt.ui.activities.homeschool.ui.homeschoolbadgedetail.HomeschoolBadgeDetailFragment

class HomeschoolBadgeDetailActivity : AppCompatActivity() {
    companion object {
        const val BADGE_ID = "badge_id"

        @JvmStatic
        fun getIntent(badgeId: String, context: Context): Intent {
            val intent = Intent(context, HomeschoolBadgeDetailActivity::class.java)
            intent.putExtra(BADGE_ID, badgeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homeschool_badge_detail_activity)

        val badgeId = intent.getStringExtra(BADGE_ID)

        if (badgeId == null) {
            finish()
        } else if (savedInstanceState == null) {
            // This step is skipped when savedInstanceState is non-null, because the fragment
            // manager then restores the earlier fragment itself. commitNow applies the replace
            // synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, HomeschoolBadgeDetailFragment.newInstance(badgeId))
                    .commitNow()
        }
    }
}
