/*
 * Feeds requests from an unbounded FIFO to a single listener on one daemon worker thread that
 * start creates. enqueue may be called from any thread and before start; requests wait in the
 * queue until the worker takes them. If no listener is set, each request ends in a logged internal
 * error.
 */
package com.fenlania.internal.network;

import com.safedk.android.internal.partials.TapResearchThreadBridge;
import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.util.ErrorLog;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands the queued requests one by one to its listener, on a worker thread of its own.
 */
public class RequestQueue {

    public interface QueueListener {
        void onRequestReady(ApiRequest request);
    }

    private final LinkedBlockingQueue<ApiRequest> requests = new LinkedBlockingQueue<>();
    private QueueListener listener;
    private Thread worker;

    public void setListener(QueueListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the worker; a started queue stays started.
     */
    public synchronized void start() {
        if (worker != null) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                work();
            }
        }, "TapResearch request queue");
        // A daemon thread does not hold up the runtime's exit.
        worker.setDaemon(true);
        TapResearchThreadBridge.threadStart(worker);
    }

    public void enqueue(ApiRequest request) {
        requests.add(request);
    }

    public void clear() {
        requests.clear();
    }

    private void work() {
        while (true) {
            ApiRequest request;
            try {
                // take blocks while the queue is empty. An interrupt ends the worker for good, and
                // because worker stays set, a later start creates no new thread.
                request = requests.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                listener.onRequestReady(request);
            } catch (RuntimeException e) {
                ErrorLog.e(request.getName() + ": " + e);
            }
        }
    }
}
