package com.ixteno

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityMainBinding

/**
 * The sudoku screen of the home grid: the board (Sudo) with a new puzzle.
 */
class MainActivity : BaseModuleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(getString(R.string.item_shudu))
    }
}
