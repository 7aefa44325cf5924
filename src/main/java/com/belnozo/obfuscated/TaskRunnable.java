/*
 * Holds a target and two arguments and, when run, passes them to
 * WebAppInterface.handleSendMessage; every task id takes that default branch. The target must be a
 * WebAppInterface and both arguments Strings, or the casts throw ClassCastException.
 */
package com.belnozo.obfuscated;

import com.belnozo.android.WebAppInterface;

public final class TaskRunnable implements Runnable
{
    public final int taskId;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(Object oTarget, Object oArg1, Object oArg2, int iTaskId)
    {
        taskId = iTaskId;
        target = oTarget;
        arg1 = oArg1;
        arg2 = oArg2;
    }

    public final void run()
    {
        switch(taskId)
        {
        default:
            WebAppInterface.handleSendMessage((WebAppInterface)target, (String)arg1, (String)arg2);
            return;
        }
    }

}
