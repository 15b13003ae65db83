// Backend stand-in: the in-memory data, tables of JSON records with the app's entity field names,
// loaded from seed.json (a test resource at /seed.json, or the file stubs/server/seed.json).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class Store(private val tables: MutableMap<String, MutableList<JsonObject>>) {

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { ArrayList() }

    fun find(table: String, field: String, value: String): JsonObject? =
        if (value.isEmpty()) null else table(table).firstOrNull { it.str(field) == value }

    /** Adds [record] to [table] with the next numeric `id`, and returns it. */
    fun insert(table: String, record: JsonObject): JsonObject {
        val rows = table(table)
        record.addProperty("id", (rows.maxOfOrNull { it.int("id") } ?: 0) + 1)
        defaults[table]?.entrySet()?.forEach { (key, value) -> if (!record.has(key)) record.add(key, value.deepCopy()) }
        rows.add(record)
        return record
    }

    /** Dictionary rows of [dicType] (smd1 ages, smd2 couriers, smd3 labels, smd4 after-sales reasons, smd6 coin amounts). */
    fun dictionary(dicType: String): List<JsonObject> =
        table("dictionaries").filter { it.str("dicType") == dicType }.sortedBy { it.int("orders") }

    /** The Label records for a comma-separated list of dictionary ids. */
    fun labels(ids: String): List<JsonObject> {
        val wanted = ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        return wanted.mapNotNull { id -> find("dictionaries", "dicId", id)?.deepCopy() }
    }

    /** Records a points (dlType 1), coin (2) or wallet (3) movement; dlSort 1 is income, 2 spending. */
    fun addDetail(uid: String, dlType: String, dlSort: String, number: String, describes: String) {
        insert("details", JsonObject().apply {
            addProperty("uid", uid)
            addProperty("dlId", "DL" + System.nanoTime())
            addProperty("dlType", dlType)
            addProperty("dlSort", dlSort)
            addProperty("dlMethod", "")
            addProperty("number", number)
            addProperty("describes", describes)
            addProperty("dlTime", now())
        })
    }

    private var defaults: Map<String, JsonObject> = emptyMap()

    companion object {
        private const val SEED_FILE = "stubs/server/seed.json"

        /**
         * Reads the seed: each key but "defaults" is a table; a record gets the fields of
         * defaults[table] that it doesn't set itself.
         */
        fun load(): Store {
            val text = Store::class.java.getResourceAsStream("/seed.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: File(SEED_FILE).takeIf { it.exists() }?.readText()
                ?: error("seed.json not found on the class path or at $SEED_FILE")
            val seed = JsonParser.parseString(text).asJsonObject
            val defaults = seed.getAsJsonObject("defaults")?.entrySet()?.associate { it.key to it.value.asJsonObject }.orEmpty()
            val tables = LinkedHashMap<String, MutableList<JsonObject>>()
            for ((name, rows) in seed.entrySet()) {
                if (name == "defaults") continue
                tables[name] = rows.asJsonArray.mapTo(ArrayList()) { row ->
                    val record = defaults[name]?.deepCopy() ?: JsonObject()
                    row.asJsonObject.entrySet().forEach { (key, value) -> record.add(key, value) }
                    record
                }
            }
            return Store(tables).also { it.defaults = defaults }
        }
    }
}
