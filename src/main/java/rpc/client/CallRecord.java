/*
 * Keeps the state of one call of an RpcRequest: time stamps, the bound transport, the exceptions
 * seen and the RequestTask that execute starts. execute stamps startTime and starts a task
 * carrying the invoker's total timeout. bindTransport later stamps receiveTime, addException
 * collects failures, and cancel or clear end the call. endTime and parseTime are public fields
 * that this class never writes.
 */
package rpc.client;

import android.os.Handler;

import com.bytedance.rpc.RpcException;

import java.util.ArrayList;
import java.util.List;

import net.valvodex.http.RpcHttpRequest;
import rpc.client.util.RequestTask;

/**
 * 这里用来存储调用过程中的所有信息，并发起调用
 */
public class CallRecord {

    public long startTime;     // 开始时间
    public long endTime;
    public long parseTime;
    public long receiveTime;   // 收到请求时间
    public RpcHttpRequest transport;   // 具体的通信层
    /** 除了最后一个失败异常外，还包含其他失败异常  */
    public List<RpcException> exceptions;
    public RpcException       lastException;
    public RequestTask        requestTask;
    public RpcRequest         request;

    public CallRecord(RpcRequest request) {
        this.request = request;
    }

    /**
     * 清除属性
     */
    public void clear() {
        request = null;
        if (exceptions != null) {
            exceptions.clear();
            exceptions = null;
        }

        transport = null;

        // The task is cancelled before its reference is dropped, so once startTime is set,
        // isCanceled reports true. The time stamps and lastException are kept.
        if (requestTask != null) {
            requestTask.cancel();
            requestTask = null;
        }
    }

    public void setRequest(RpcRequest request) {
        this.request = request;
    }

    public boolean isCanceled() {
        // 取消后，requestTask == null, startTime>0
        return requestTask == null && startTime > 0;
    }

    public RpcHttpRequest getTransport() {
        return transport;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public long getParseTime() {
        return parseTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public RpcException getLastException() {
        return lastException;
    }

    public RpcRequest getRequest() {
        return request;
    }

    /**
     * 绑定通信层，并记录收到请求的时间
     */
    public RpcHttpRequest bindTransport(RpcHttpRequest executor) {
        this.transport = executor;
        receiveTime = System.currentTimeMillis();
        return executor;
    }

    /**
     * 执行请求任务
     */
    public void execute(Handler handler, int channel) {
        // A task left by an earlier execute is cancelled first, and the new task then replaces its
        // reference.
        int id = request.getRequestId();
        // 总超时时间
        final long delay = request.getInvoker().getTotalTimeout();
        // 取消掉以前的请求
        cancelTask();
        // 开始时间
        startTime = System.currentTimeMillis();
        // 创建请求
        requestTask = new RequestTask(handler, delay, channel, id, false);
        // 实际执行动作
        requestTask.start();
    }

    /**
     * 设置当前请求的异常
     */
    public void addException(RpcException ex) {
        // Null is ignored. Every exception, the last one included, is appended to the list, which
        // is created on first use.
        if (ex != null) {
            lastException = ex;
            if (exceptions == null) {
                // Double-Check
                synchronized (this) {
                    if (exceptions == null) {
                        exceptions = new ArrayList<RpcException>();
                    }
                }
            }
            exceptions.add(ex);
        }
    }

    public void cancel() {
        // Unlike cancelTask, this also drops the task reference, which is what makes isCanceled
        // true once execute has run.
        cancelTask();
        requestTask = null;
    }

    /**
     * 取消掉请求
     */
    public void cancelTask() {
        if (requestTask != null) {
            requestTask.cancel();
        }
    }
}
