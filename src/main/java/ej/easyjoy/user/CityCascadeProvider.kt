package ej.easyjoy.user

import com.wheelpicker.OnCascadeWheelListener

class CityCascadeProvider(activity: UserInfoActivity) : OnCascadeWheelListener<List<*>> {
    private var activity : UserInfoActivity = activity

    override fun onCascade(
        p0: Int,
        index: List<Int?>
    ): List<*>? = when (p0) {
        // p0 is the level that changed. Level 0 returns the city list at index[0]. Level 1 goes one
        // step deeper with index[1]. Other levels return null.
        0 -> {
            // 第一级
            activity.mAdministrativeMap!!.provinces[index[0]!!].city
        }
        1 -> {
            // 第二级
            activity.mAdministrativeMap!!.provinces[index[0]!!].city[index[1]!!].areas
        }
        else -> {
            null
        }
    }
}
