package services

import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.viewModelScope
import app.ble2.AccessoryDevice
import app.ble2.ConnectionJobs
import accessory.control.ConnectAccessoryJobStarter
import accessory.control.DisconnectContinuation
import characteristics.AccessoryIds
import com.apple.trackerdetect.activities.MainActivity
import commands.CommandRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LogConfig
import viewmodel.AccessoryViewModel

object AccessoryInformationService {
    // ------ Values Exclusive To Fetching AccessoryInformation Data ----- //
    // The Device Whose Accessory Information Is Currently Being Fetched //
    var currentDevice: AccessoryDevice? = null

    fun fetchAccessoryInfo(device: AccessoryDevice) {
        LogConfig.log("Fetching AIS for device ${device.name}")

        // The counter is raised before anything else so that a retry started from the disconnect
        // handler counts as a new attempt. The retry check there allows attempts 1 through 3 plus
        // one more retry, so a device is fetched at most four times.
        ++device.fetchAttempts

        // Update Fetching Progress On The Accessory Device Fetched //
        MainActivity.viewModel.selectedDevice = device;

        device.setFetchState(AccessoryDevice.FetchStatus.Fetching)

        LogConfig.log(" Connect to accessory")
        // -- Connect To The Accessory -- //
        runBlocking {
            ConnectAccessoryJobStarter(device).start()
        }

        // -- Await The Disconnect Signal Of The Accessory -- //
        val viewModel = MainActivity.viewModel
        // Only one disconnect waiter may exist at a time. The connect above and a retry, which calls
        // this method again, leave one in the same slot, so it is cancelled before the slot is replaced.
        if (ConnectionJobs.waitOnDisconnectJob.isActive) {
            ConnectionJobs.waitOnDisconnectJob.cancel(null)
        }
        // The job is launched on the view model scope, so it is cancelled when that scope ends. It
        // starts right away, which makes the start() call further down have no effect on it.
        ConnectionJobs.waitOnDisconnectJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitingOnDisconnectFromDevice(device);
        }

        // ---- Await The CategoryData Read Response Data ---- //
        // The same cancel-then-replace rule applies to the category waiter.
        if (ConnectionJobs.accessoryCategoryJob.isActive) {
            ConnectionJobs.accessoryCategoryJob.cancel(null)
        }
        ConnectionJobs.accessoryCategoryJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForAccessoryCategoryData(viewModel, device);
        }

        ConnectionJobs.waitOnDisconnectJob.start()
        ConnectionJobs.accessoryCategoryJob.start()
    }

    // Takes The Next Device From The Queue When No Device Is Being Fetched //
    fun resumePendingFetch() {
        // A non-null currentDevice means a fetch is in progress, so this call does nothing until
        // the disconnect handler clears it. On an empty queue removeFirstOrNull returns null and
        // nothing is started.
        if(currentDevice == null) {
            val device = deviceQueue.removeFirstOrNull()
            if (device != null) {
                currentDevice = device
                fetchAccessoryInfo(device)
            }
        }
    }

    /**
     * This returns null when no device is being fetched. Enqueue calls made through it then do
     * nothing.
     */
    fun currentCommandQueue() = currentDevice?.commandQueue

    @JvmField
    var deviceQueue = ArrayDeque<AccessoryDevice>();
    // -- This Method Waits On The Accessory Category Fetch Response Data -- //
    suspend fun waitForAccessoryCategoryData(viewModel: AccessoryViewModel, device: AccessoryDevice): Boolean {
        // This suspends until one value arrives; only that single value is checked.
        val gattCharacteristicData = device.accessoryCategory.channel.receive();

        var categoryDataReceived = false;

        // -- If Data Is Correct AccessoryCategory CharacteristicData -- //
        if (gattCharacteristicData.uuid == device.accessoryCategory.characteristic.uuid
        ) {
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Have received the Accessory Category data from channel")
            LogConfig.log("----------------------------------------------------")

            // Update Local CategoryData
            device.accessoryCategory.characteristic = gattCharacteristicData;

            categoryDataReceived = true;
        } else {
            LogConfig.log("you have received a strange value in the Manufacturer channel")
        }

        // Adds it to the list of found devices ONLY if it is correct
        val isCorrect = device.accessoryCategory.received && (device.accessoryCategory.value.substring(0, 2) == "01");
        if(isCorrect) {
            LogConfig.log("SUCCESSFULLY FETCHED FINDER AIS ${device.name}");
            viewModel.getItems().add(device)
        }

        // This reports only whether a matching read arrived, not whether the device was added to
        // the list.
        return categoryDataReceived;
    }

    // Waits For The Connected Signal Of The Current Device //
    suspend fun waitForConnectionSuccess(viewModel: AccessoryViewModel): Boolean {
        // When there is no device or channel, result is null. A null result is not 0, so it is
        // logged as a strange value and the method returns false.
        val result = viewModel.selectedDevice?.channels?.connectedChannel?.receive();
        var connected = false;
        if (result != 0) {
            LogConfig.log("you have received a strange value in the connected channel")
        } else {
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Have received the connected signal from channel")
            LogConfig.log("----------------------------------------------------")
            connected = true;
        }
        return connected;
    }

    // -- This Method Waits On The ModelName Fetch Response Data -- //
    suspend fun waitForModelNameData(device: AccessoryDevice): Boolean {
        val gattCharacteristicData = device.modelName.channel.receive();

        // This starts as true and is cleared only when the received UUID does not match.
        var modelNameReceived = true;

        if (gattCharacteristicData.uuid == device.modelName.characteristic.uuid) {
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Have received the ModelName from channel")
            LogConfig.log("----------------------------------------------------")

            // Update Local ModelName Data
            device.modelName.characteristic = gattCharacteristicData;
        } else {
            LogConfig.log("you have received a strange value in the ModelName channel")
            modelNameReceived = false;
        }

        return modelNameReceived;
    }

    // The connectionSuccessJob is replaced with a new coroutine job that runs
    // waitForConnectionSuccess. A job that is still active is cancelled first.
    fun waitToReceiveConnectionSuccess(viewModel: AccessoryViewModel) {
        // An active waiter is cancelled so that two waiters do not race for the same connected
        // signal.
        if (ConnectionJobs.connectionSuccessJob.isActive) {
            ConnectionJobs.connectionSuccessJob.cancel(null)
        }
        ConnectionJobs.connectionSuccessJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForConnectionSuccess(viewModel)
        }
    }

    // -------- This Makes Sure That Services Discovery Is Finished ---------- //
    // Also Queues Read Commands For ProductData, ModelName, FirmwareVersion, BatteryLevel,
    // AccessoryCategory And Processes The Command Queue -------- //
    suspend fun waitForServicesDiscoveryToFinish(viewModel: AccessoryViewModel) {
        val discovered = viewModel.selectedDevice?.channels?.servicesChannel?.receive();
        // A null value from a missing device or channel is also treated as a failure here. Nothing
        // is queued in that case.
        if (discovered != 0) {
            LogConfig.log("you have received a strange value in the discovery services channel")
            return
        } else {
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Have received the discoveryServices finished from channel")
            LogConfig.log("----------------------------------------------------")

            // Proceed To Fetch The Required Characteristics From Their Discovered Services //
            LogConfig.log("searchForAccessoryInformationService started!.............")
            // Find service for Accessory Service
            val accService =
                viewModel.getServices()
                    ?.firstOrNull {
                        "87290102-3C51-43B1-A1A9-11B9DC38478B" == it.uuid.toString()
                            .uppercase()
                    }

            // When the Accessory Service is not found, no reads are queued, but the queue is still
            // processed below.
            accService?.run {
                LogConfig.log("Found Accessory Service")
                // Look for ProductData
                val productData = getCharacteristic(AccessoryIds.ProductDataUUID)
                if (productData?.uuid == AccessoryIds.ProductDataUUID) {
                    LogConfig.log("Found Product Data")
                    // Read the characteristic value
                    if ((productData.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        // Enqueueing goes through currentDevice, while processing below goes
                        // through viewModel.selectedDevice; both are expected to be the same device.
                        currentCommandQueue()?.enqueue(
                            "ProductData",
                            CommandRequest(
                                CommandRequest.CommandType.Read
                            ),
                            productData
                        );
                    }
                }
                // Look for Model Name
                val modelName =
                    getCharacteristic(AccessoryIds.ModelNameUUID)
                if (modelName?.uuid == AccessoryIds.ModelNameUUID) {
                    LogConfig.log("Found ModelName Data")
                    // Read the characteristic value
                    if ((modelName.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        currentCommandQueue()?.enqueue(
                            "ModelName",
                            CommandRequest(
                                CommandRequest.CommandType.Read
                            ),
                            modelName
                        );
                    }
                }
                // Look for Firmware Version
                val firmwareVersion = getCharacteristic(
                    AccessoryIds.FirmwareVersionUUID
                )
                if (firmwareVersion?.uuid ==
                    AccessoryIds.FirmwareVersionUUID
                ) {
                    LogConfig.log("Found FirmwareVersion Data")
                    // Read the characteristic value
                    if ((firmwareVersion.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        currentCommandQueue()?.enqueue(
                            "FirmwareVersion",
                            CommandRequest(
                                CommandRequest.CommandType.Read
                            ),
                            firmwareVersion
                        );
                    }
                }
                // Look for BatteryLevel
                val batteryLevel =
                    getCharacteristic(AccessoryIds.BatteryLevelUUID)
                if (batteryLevel?.uuid == AccessoryIds.BatteryLevelUUID
                ) {
                    LogConfig.log("Found BatteryLevel Data")
                    // Read the characteristic value
                    if ((batteryLevel.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        currentCommandQueue()?.enqueue(
                            "BatteryLevel",
                            CommandRequest(
                                CommandRequest.CommandType.Read
                            ),
                            batteryLevel
                        );
                    }
                }
                // Fetch AccessoryCategory Data Here For The Device
                val accessoryCategory = getCharacteristic(
                    AccessoryIds.AccessoryCategoryUUID
                )
                if (accessoryCategory?.uuid ==
                    AccessoryIds.AccessoryCategoryUUID
                ) {
                    LogConfig.log("Found AccessoryCategory Data")
                    // Read the characteristic value
                    if ((accessoryCategory.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        currentCommandQueue()?.enqueue(
                            "AccessoryCategory",
                            CommandRequest(
                                CommandRequest.CommandType.Read
                            ),
                            accessoryCategory
                        );
                    }
                }
            }
            LogConfig.log("searchForAccessoryInformationService ended!.............")
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Beginning to process BLE Command Queue")
            // Process Read Command Queue
            viewModel.selectedDevice?.commandQueue?.commands?.forEach { command ->
                LogConfig.log("Processing BLE Command: ${command.name}")
                viewModel.selectedDevice
                    ?.commandQueue
                    ?.processCommands(command, viewModel)
            }
            // -- The Reads Are Done: Disconnect, So The Disconnect Waiter Moves On To The Next Device -- //
            DisconnectContinuation().start()
        }
        LogConfig.log("----------------------------------------------------")
    }

    // ------- THIS FUNCTION WAITS FOR THE EVENT WHEN THE CONNECTION HAS BEEN CLOSED WITH THE DEVICE --------- //
    // Afterwards The Fetch Is Retried Or The Next Device In Queue Is Fetched //
    suspend fun waitingOnDisconnectFromDevice(device: AccessoryDevice): Boolean {
        val result = device.channels.disconnectChannel.receive()
        var disconnected = true

        // 19 Is The Value Sent On The Disconnect Channel For A Disconnect
        if (result == 19) {
            LogConfig.log("----------------------------------------------------")
            LogConfig.log("Have received the disconnect signal from channel for ${device.name}")
            LogConfig.log("----------------------------------------------------")
        } else {
            LogConfig.warn("Strange value in disconnect channel")
            disconnected = false;
        }

        LogConfig.log(
            "AIS Fetch Attempt Number for device ${device.name}" +
                    " : ${device.fetchAttempts}"
        )
        LogConfig.log("essentialAISFetched ${device.hasEssentialInfo()}")

        // ------- Fetch The Next Device In Queue If AIS Has Been Fetched Or More Than 3 Attempts Were Made -------
        if(!device.hasEssentialInfo() && device.fetchAttempts <= 3) {
            LogConfig.log("Retrying AIS Fetch");
            // If Device Is Still Loaded Try To Fetch AIS Again
            if(currentDevice != null) {
                fetchAccessoryInfo(device);
            }
        } else {
            if(device.fetchAttempts > 3) {
                LogConfig.log("EXCEEDED MAXIMUM AIS FETCH RETRY ATTEMPT ${device.fetchAttempts}");
            }

            // Set Current Device To null & Take Next Device In DeviceQueue For AIS Fetching //
            currentDevice = null;
            // -- Attempt To Fetch The AIS Data For The Next Device In Queue -- //
            resumePendingFetch();
        }

        return disconnected
    }
}
