// Stand-in for the UI kit's telemetry event priority (read by ReportStrategy).
package com.netease.yunxin.kit.corekit.report

enum class EventPriority { LOW, NORMAL, HIGH }
