package ej.easyjoy.user

import com.wheelpicker.f

class CityCascadeProvider(activity: UserInfoActivity) : f<List<*>> {
    private var activity : UserInfoActivity = activity

    override fun onCascade(
        p0: Int,
        index: List<Int?>
    ): List<*>? = when (p0) {
        // p0 is the level that changed. Level 0 returns the c list at index[0]. Level 1 goes one
        // step deeper with index[1]. Other levels return null.
        0 -> {
            // 第一级
            activity.mAdministrativeMap!!.a[index[0]!!].c
        }
        1 -> {
            // 第二级
            activity.mAdministrativeMap!!.a[index[0]!!].c[index[1]!!].c
        }
        else -> {
            null
        }
    }
}
