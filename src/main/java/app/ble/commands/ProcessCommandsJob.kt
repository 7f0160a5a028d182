/*
 * Reads one queued GATT characteristic and hands it to the matching channel of the current
 * accessory. The characteristic's UUID picks one of nine branches, and each branch follows the
 * same steps. It starts the read through commandQueue.gatt, calls commandQueue.waitForResponse
 * with the view model, then passes the characteristic object to that field's channel on
 * AccessoryInformationService.currentDevice. A read counts as started only when gatt is non-null
 * and readCharacteristic returns true. Otherwise the branch logs an error and sends nothing. State
 * is shared only through commandQueue, the view model and the static currentDevice.
 */
package app.ble.commands

import characteristics.CharacteristicUuids
import com.apple.trackerdetect.activities.MainActivity
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import logging.LogConfig
import services.AccessoryInformationService
import viewmodel.AccessoryViewModel

/**
 * Because this is a suspend function, it can be called only from a coroutine or another suspend
 * function. Each call handles exactly one command and runs at most one branch. It returns nothing,
 * so a caller learns the outcome only through the channels and the log.
 */
suspend fun processCommandsJob(command:QueuedCommand,commandQueue: CommandQueue,viewModel:AccessoryViewModel){

    // The when subject is compared with each CharacteristicUuids entry by equality, and the first
    // match wins. A UUID outside these nine falls through to the else branch.
    when(command.characteristic.uuid){

        CharacteristicUuids.modelName -> {
            // readCharacteristic yields a Boolean. A null gatt makes the whole chain null, and
            // takeIf turns false into null. The also block returns the same true value, so the
            // elvis run block runs only when no read was started. For example, a null gatt skips
            // the also block and logs "Unable to read Model Name data".
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                // Logging is on only when LogConfig.trees holds at least one entry. Every log call
                // in this function uses the same check.
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read Model Name data ")
                }
                // This call comes after the read has started and before the send. The channel
                // therefore gets the characteristic only after waitForResponse returns. Moving the
                // send above it would hand the characteristic on before the wait.
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                // trySend does not suspend, so this job never waits on the consumer. If
                // currentDevice, modelName or its channel is null, nothing is sent and nothing is
                // logged. Only a successful send is logged; a closed or failed channel is passed
                // over without any message.
                AccessoryInformationService.currentDevice?.modelName?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Model Name Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                // This is reached when gatt is null or readCharacteristic returned false. In that
                // case waitForResponse is not called and no channel receives anything, so this
                // call ends after the log check.
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read Model Name data ")
                }
            }

        }

        // Same steps as the model name branch, with the productData channel as the destination.
        CharacteristicUuids.productData -> {
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read Product Data data ")
                }
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                // The characteristic object itself is sent, not a separate value taken from it.
                // Here the target is productData on the current device.
                AccessoryInformationService.currentDevice?.productData?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Product Data Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read Product data ")
                }
            }

        }

        // Same steps as the model name branch, with the findMyVersion channel as the destination.
        CharacteristicUuids.findMyVersion -> {
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read FindMyVersion data ")
                }
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.findMyVersion?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to FindToMyVersion Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read FindMyVersion data ")
                }
            }

        }

        // Same steps as the model name branch, with the accessoryCapabilities channel as the
        // destination.
        CharacteristicUuids.accessoryCapabilities -> {
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read AccessoryCapabilities data ")
                }
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.accessoryCapabilities?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to AccessoryCapabilities Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read AccessoryCapabilities data ")
                }
            }

        }

        CharacteristicUuids.firmwareVersion -> {
            // Same pattern as the model name branch, but the result goes to the firmwareVersion
            // channel.
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read FirmwareVersion data ")
                }
                // As in every branch, the wait runs only after a started read. A failed read never
                // reaches this line.
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                // trySend fails when the channel has no room: a full buffer, or a rendezvous
                // channel with no receiver waiting. It also fails when the channel is closed. In
                // each of those cases the characteristic is not delivered, and this function does
                // not retry.
                AccessoryInformationService.currentDevice?.firmwareVersion?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Firmware Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read FirmwareVersion data ")
                }
            }

        }

        // Same steps as the model name branch, with the accessoryCategory channel as the
        // destination.
        CharacteristicUuids.accessoryCategory -> {
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read AccessoryCategory data ")
                }
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.accessoryCategory?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Accessory Category Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read AccessoryCategory data ")
                }
            }

        }

        CharacteristicUuids.manufacturerName -> {
            // The manufacturerName UUID feeds the manufacturerName channel.
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read ManufacturerName data ")
                }
                // The wait happens even when currentDevice or its manufacturerName channel is
                // null. The null check comes only on the next line, so the wait is not skipped for
                // a missing destination.
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.manufacturerName?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Manufacturer Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read ManufacturerName data ")
                }
            }

        }

        // Same steps as the model name branch, with the batteryType channel as the destination.
        CharacteristicUuids.batteryType -> {
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read BatteryType data ")
                }
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.batteryType?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Battery Type Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read BatteryType data ")
                }
            }

        }

        CharacteristicUuids.batteryLevel -> {
            // Same pattern as the model name branch, but the result goes to the batteryLevel
            // channel.
            commandQueue.gatt?.readCharacteristic(command.characteristic)?.takeIf { it }?.also {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.info(null,"Read BatteryLevel data ")
                }
                // The view model passed into this function is the one handed to waitForResponse.
                // The call on the next line takes no arguments, so it does not affect what is
                // sent.
                commandQueue.waitForResponse(viewModel)
                MainActivity.getViewModel()
                AccessoryInformationService.currentDevice?.batteryLevel?.channel?.trySend(command.characteristic)?.onSuccess {
                    if(LogConfig.trees.isNotEmpty()) {
                        LogConfig.logger.info(null,"Success in sending to Battery Level Channel")
                    }
                }?.onClosed { }?.onFailure { }
            }?: run {
                if(LogConfig.trees.isNotEmpty()){
                    LogConfig.logger.error(null,"Unable to read BatteryLevel data ")
                }
            }

        }

        else -> {
             // This runs for any UUID other than the nine handled above. No read is issued,
             // waitForResponse is not called and nothing is sent, so an unrecognised command
             // leaves gatt and every channel untouched.
             if(LogConfig.trees.isNotEmpty()){
                 LogConfig.logger.error(null,"Received unknown command to send")
             }
        }

    }

}
