package characteristics

/** The accessory information characteristics the fetch reads; the same constants as [CharacteristicUuids]. */
object AccessoryIds {
    /**
     * The same UUID objects as in CharacteristicUuids, so a change there carries over here.
     */
    @JvmField val ProductDataUUID = CharacteristicUuids.productData
    @JvmField val ModelNameUUID = CharacteristicUuids.modelName
    @JvmField val FirmwareVersionUUID = CharacteristicUuids.firmwareVersion
    @JvmField val BatteryLevelUUID = CharacteristicUuids.batteryLevel
    @JvmField val AccessoryCategoryUUID = CharacteristicUuids.accessoryCategory
}
