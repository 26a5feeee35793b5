package us.velbedex.handstandsfhunt.util

import us.velbedex.handstandsfhunt.models.HuntUser

class KotlinUtil {

    companion object {

        /**
         * Returns the first names of all the users in the list, comma separated in a single string
         */
        @JvmStatic
        fun getTeamNameList(members: List<HuntUser>): String {
            // An empty list gives an empty string, and a single member gives just that first name.
            return members.map { it.firstName }.joinToString(", ")
        }
    }
}
