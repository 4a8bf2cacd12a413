/*
 * Builds ProcessDetails records describing the app's own processes. getSameUidProcesses asks
 * ActivityManager for the running processes, keeps those sharing the app's uid, and marks as
 * default the one whose name matches the package's process name. getCurrentProcess picks the entry
 * with this process's pid. If none matches, it falls back to a record built from the
 * platform-reported process name. buildProcessInfo is the shared builder whose defaults fill
 * fields that fallback cannot know.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport.Session.Event.Application.ProcessDetails

/**
 * Gathers details about the processes of the running app.
 */
object ProcessInfoProvider {

    /**
     * API 33+ uses Process.myProcessName and API 28–32 uses Application.getProcessName, with null
     * mapped to "". Below API 28 the result is always "".
     */
    private fun getCurrentProcessName(): String = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
        else -> ""
    }

    /**
     * Omitted arguments become pid 0, importance 0 and defaultProcess false.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails = ProcessDetails.builder()
        .processName(processName)
        .pid(pid)
        .importance(importance)
        .defaultProcess(isDefaultProcess)
        .build()

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val applicationInfo = context.applicationInfo
        val applicationUid = applicationInfo.uid
        val packageProcessName = applicationInfo.processName
        // A missing ActivityManager or a null process list becomes an empty list, so the result is
        // empty rather than an error.
        val runningAppProcesses =
            (context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as? ActivityManager)?.runningAppProcesses ?: emptyList()
        // For example, with package process name "a", a listed process "a" is marked default and
        // "a:remote" is not.
        return runningAppProcesses
            .filterNotNull()
            .filter { it.uid == applicationUid }
            .map { process ->
                ProcessDetails.builder()
                    .processName(process.processName)
                    .pid(process.pid)
                    .importance(process.importance)
                    .defaultProcess(process.processName == packageProcessName)
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid = Process.myPid()
        // When the current pid is not listed, as with an empty list, the fallback reports
        // importance 0 and defaultProcess false even for the main process.
        return getSameUidProcesses(context).find { it.pid == currentPid }
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = currentPid
            )
    }

    /**
     * Creates the `ProcessDetails` entity for the given process
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int,
    ): ProcessDetails = buildProcessInfo(processName, pid, importance)
}
