/*
 * Keeps ActivityRoom's activity stack in step with the activity lifecycle. BaseActivity instances
 * are added when created and any activity is removed when destroyed; the other callbacks do
 * nothing.
 */
package com.melvovan.welvora.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ms123.enginesdk.utils.ActivityRoom

class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks
{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)
    {
        if (activity is BaseActivity)
        {
            ActivityRoom.getActivityStack().add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity)
    {

    }

    override fun onActivityResumed(activity: Activity)
    {

    }

    override fun onActivityPaused(activity: Activity)
    {

    }

    override fun onActivityStopped(activity: Activity)
    {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)
    {
    }

    override fun onActivityDestroyed(activity: Activity)
    {
        // Runs for every destroyed activity, not only BaseActivity ones.
        ActivityRoom.getActivityStack().remove(activity)
    }

}
