/*
 * Holds the UUIDs of the accessory information characteristics as JVM fields, so Java code reads
 * them directly without an accessor; AccessoryIds reuses five of them.
 */
package characteristics

import java.util.UUID

/** The characteristics of the accessory information service 87290102-3C51-43B1-A1A9-11B9DC38478B. */
object CharacteristicUuids {
    /**
     * All share one base and differ only in the four digits after 6AA5, from 0001 for productData
     * to 000A for batteryLevel.
     */
    @JvmField val productData: UUID = UUID.fromString("6AA50001-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val manufacturerName: UUID = UUID.fromString("6AA50002-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val modelName: UUID = UUID.fromString("6AA50003-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val accessoryCategory: UUID = UUID.fromString("6AA50005-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val accessoryCapabilities: UUID = UUID.fromString("6AA50006-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val firmwareVersion: UUID = UUID.fromString("6AA50007-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val findMyVersion: UUID = UUID.fromString("6AA50008-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val batteryType: UUID = UUID.fromString("6AA50009-6352-4D57-A7B4-003A416FBB0B")
    @JvmField val batteryLevel: UUID = UUID.fromString("6AA5000A-6352-4D57-A7B4-003A416FBB0B")
}
