/*
 * Turns a WorkTimelineFilter into a flat JSON object with Gson's streaming API and parses it back.
 * write emits accountId, a single projectOption string, showWorks by enum name and workStatus as
 * an array of enum names. read accepts those keys in any order and ignores unknown ones, and a
 * missing key keeps its default. Both methods depend on the same string encoding, so any change to
 * the tokens or enum names must be made in both.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.core.domain.mapper.enums.WorkTimelineFilterShowWorks
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterProject

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class WorkTimelineFilterTypeAdapter : TypeAdapter<WorkTimelineFilter>() {

    override fun write(writer: JsonWriter, filter: WorkTimelineFilter?) {
        // Forces null output so that a null accountId is written as an explicit null and its name
        // is not dropped. The flag stays set on the writer afterwards.
        if (!writer.serializeNulls) writer.serializeNulls = true
        if (filter == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("accountId").value(filter.accountId)

        writer.name("projectOption")
        // Each project option is encoded as one string. For example, ProjectId(42) becomes "42",
        // which read turns back into a number with toInt.
        when (val projectOption = filter.projectOption) {
            is WorkTimelineFilterProject.AllProject -> writer.value("all")
            is WorkTimelineFilterProject.NoneProject -> writer.value("none")
            is WorkTimelineFilterProject.ProjectId -> writer.value(projectOption.projectId.toString())
        }

        writer.name("showWorks").value(filter.showWorks.name)

        writer.name("workStatus")
        writer.beginArray()
        filter.workStatus.forEach {
            writer.value(it.name)
        }
        writer.endArray()

        writer.endObject()
    }

    /**
     * Any key absent from the JSON keeps the default below: no account, all projects, ALL works
     * and no statuses. A repeated key takes its last value.
     */
    override fun read(reader: JsonReader): WorkTimelineFilter {
        var workStatus: MutableList<WorkStatusEnum> = mutableListOf()
        var accountId: Int? = null
        var projectOption: WorkTimelineFilterProject = WorkTimelineFilterProject.AllProject
        var showWorks: WorkTimelineFilterShowWorks = WorkTimelineFilterShowWorks.ALL

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "accountId" -> {
                    // An explicit null must be consumed with nextNull before the next name is
                    // read, because nextInt would throw on it.
                    accountId = if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        null
                    } else {
                        reader.nextInt()
                    }
                }
                "projectOption" -> {
                    // Any string other than "all" or "none" is parsed as a project id, so a
                    // non-numeric value throws NumberFormatException.
                    projectOption = when (val projectIdOption = reader.nextString()) {
                        "all" -> WorkTimelineFilterProject.AllProject
                        "none" -> WorkTimelineFilterProject.NoneProject
                        else -> WorkTimelineFilterProject.ProjectId(projectIdOption.toInt())
                    }
                }
                "showWorks" -> {
                    // valueOf throws IllegalArgumentException for a name outside the enum, and
                    // that aborts the whole read. The same applies to each workStatus entry.
                    showWorks = WorkTimelineFilterShowWorks.valueOf(reader.nextString())
                }
                "workStatus" -> {
                    // The list is reset here, so a repeated workStatus key replaces the earlier
                    // entries instead of adding to them.
                    workStatus = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        workStatus.add(WorkStatusEnum.valueOf(reader.nextString()))
                    }
                    reader.endArray()
                }
                else -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WorkTimelineFilter(
            accountId = accountId,
            projectOption = projectOption,
            showWorks = showWorks,
            workStatus = workStatus,
        )
    }
}
