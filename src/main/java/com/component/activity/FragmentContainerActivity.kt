/*
 * Hosts any fragment chosen at launch time: the companion builds an Intent carrying a fragment
 * class name and an optional argument Bundle, and initValue reads both back, instantiates the
 * class reflectively and places it in R.id.container. Both extra keys are private constants, so
 * the companion helpers keep the writer and the reader of the Intent in step. Back presses pop the
 * fragment back stack first and fall through to the base behaviour only when that stack is empty.
 */
package com.component.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galdalix.component.R

/**
 * 通用的Fragment容器Activity，用于显示任意Fragment
 */
class FragmentContainerActivity : BaseActivity() {

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_fragment_container)
    }

    override fun initValue() {
        super.initValue()

        // 获取传入的Fragment信息
        val fragmentClassName = intent.getStringExtra(KEY_FRAGMENT_CLASS_NAME)
        
        // Without a class name no fragment is created and the container layout stays empty.
        if (fragmentClassName != null) {
            // 通过反射创建Fragment实例
            val fragment = Fragment.instantiate(this, fragmentClassName, intent?.getBundleExtra(KEY_FRAGMENT_PARAMS))
            // replace is used without addToBackStack, so the hosted fragment itself is never a
            // back stack entry and back() can pop only entries added later.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    /**
     * 处理返回键，优先让Fragment处理
     */
    override fun back() {
        // 检查是否有Fragment在栈中
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // 让Activity处理返回
            super.back()
        }
    }

    companion object {
        private const val KEY_FRAGMENT_CLASS_NAME = "FRAGMENT_CLASS_NAME"
        private const val KEY_FRAGMENT_PARAMS = "FRAGMENT_PARAMS"

        /**
         * 创建启动Fragment Activity的Intent
         * @param context Context上下文
         * @param fragmentClassName Fragment的完整类名
         * @param fragmentParams 传递给Fragment的参数
         */
        @JvmStatic
        fun createFragmentActivityIntent(
            context: Context,
            fragmentClassName: String,
            fragmentParams: Bundle? = Bundle()
        ): Intent {
            return Intent(context, FragmentContainerActivity::class.java).apply {
                putExtra(KEY_FRAGMENT_CLASS_NAME, fragmentClassName)
                // A null fragmentParams is stored as a null extra, so getBundleExtra later returns
                // null and the fragment receives no arguments.
                putExtra(KEY_FRAGMENT_PARAMS, fragmentParams)
            }
        }

        /**
         * 启动Fragment Activity
         * @param context Context上下文
         * @param fragmentClassName Fragment的完整类名
         * @param fragmentParams 传递给Fragment的参数
         */
        @JvmStatic
        fun startFragmentActivity(
            context: Context,
            fragmentClassName: String,
            fragmentParams: Bundle? = Bundle()
        ) {
            val intent = createFragmentActivityIntent(context, fragmentClassName, fragmentParams)
            context.startActivity(intent)
        }
    }
}
