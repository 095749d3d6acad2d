package com.amazon.device.iap.internal.command;

import android.os.RemoteException;

import com.amazon.android.framework.exception.KiwiException;
import com.amazon.device.iap.internal.util.Logs;
import com.amazon.venezia.command.CommandService;
import com.amazon.venezia.command.SuccessResult;

import java.util.HashMap;
import java.util.Map;

/**
 * One command of a request, sent by name and version to the store's command service. When the store
 * answers, onSuccessInternal reads the answer and the next command runs; when the store can't serve
 * the command, the fallback command runs instead.
 */
public abstract class ServiceCommand {

    private static final String TAG = "ServiceCommand";

    private static CommandService commandService = new CommandService();

    private final IapRequest request;
    private final String name;
    private final String version;
    private ServiceCommand nextCommand;
    private ServiceCommand fallbackCommand;

    public ServiceCommand(IapRequest request, String name, String version) {
        this.request = request;
        this.name = name;
        this.version = version;
    }

    /**
     * Sets the store's command service the commands are sent to.
     */
    public static void setCommandService(CommandService service) {
        commandService = service;
    }

    public IapRequest getRequest() {
        return request;
    }

    public void setNextCommand(ServiceCommand nextCommand) {
        this.nextCommand = nextCommand;
    }

    public void setFallbackCommand(ServiceCommand fallbackCommand) {
        this.fallbackCommand = fallbackCommand;
    }

    /**
     * @return the data sent with the command; none unless a command adds some
     */
    protected Map<String, Object> getCommandData() {
        return new HashMap<String, Object>();
    }

    /**
     * Reads the store's answer into the request context.
     * @return true if the command succeeded
     */
    protected abstract boolean onSuccessInternal(SuccessResult result) throws RemoteException, KiwiException;

    /**
     * Runs this command and then the next one, or the fallback if the store can't serve this one.
     * @return true if the chain from here succeeded
     */
    boolean execute() {
        SuccessResult result;
        try {
            result = commandService.execute(name, version, getCommandData());
        } catch (RemoteException | KiwiException e) {
            Logs.log(TAG, name + " " + version + " not served: " + e);
            return fallbackCommand != null && fallbackCommand.execute();
        }
        try {
            if (!onSuccessInternal(result)) {
                return false;
            }
        } catch (RemoteException | KiwiException e) {
            Logs.log(TAG, name + " " + version + " failed: " + e);
            return false;
        }
        return nextCommand == null || nextCommand.execute();
    }
}
