/*
 * Groups quality-stat scene constants. Each enum constant reports its own name as the sub-scene
 * under a fixed main scene, "Boot" or "System", while getScene defers to the interface default.
 */
package com.tt.android.qualitystat.constants

import com.stat.quality.scene.api.IUserScene

object UserScene {

    enum class Boot : IUserScene {
        /**
         * 冷启动
         */
        Coldstart;

        override fun getScene(): String {
            return super.getScene()
        }

        override fun getSubScene(): String {
            return name
        }

        override fun getMainScene(): String {
            return "Boot"
        }
    }

    enum class System : IUserScene {
        /**
         * APP
         */
        App,

        /**
         * 页面
         */
        Page,

        /**
         * 事件
         */
        Event;

        override fun getScene(): String {
            return super.getScene()
        }

        /**
         * Because the sub-scene is the constant's name, renaming a constant changes the reported
         * value.
         */
        override fun getSubScene(): String {
            return name
        }

        override fun getMainScene(): String {
            return "System"
        }
    }
}
