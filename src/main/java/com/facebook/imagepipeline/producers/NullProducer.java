/*
 * Produces a single null result for any request: produceResults hands null to the consumer as the
 * last result, so the request ends at once without producing a value. A static, volatile $change
 * hook is checked on each call and during construction. When the hook is set, the call and both
 * constructor stages go to it as a signature string plus an argument array instead of running the
 * local body. access$super, the super$ helpers, init$0, init$1 and rethrow$ support that hook by
 * reaching Object's own methods and by choosing a constructor path from a signature's hash code.
 */
package com.facebook.imagepipeline.producers;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Producer that returns null.
 */
public class NullProducer<T> implements Producer<T> {
    /**
     * Shared by all instances and read once per call into a local, so a single call acts on one
     * value even if another thread changes the field meanwhile; null means the local code runs.
     */
    public static volatile IncrementalChange $change;

    public NullProducer() {
        init$0();
    }

    @Override
    public void produceResults(Consumer<T> consumer, ProducerContext context) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("produceResults.(Lcom/facebook/imagepipeline/producers/Consumer;Lcom/facebook/imagepipeline/producers/ProducerContext;)V",
                    new Object[]{this, consumer, context});
        } else {
            // Passing true marks this null as the last result; this producer makes no further
            // calls on the consumer afterwards.
            consumer.onNewResult(null, true);
        }
    }

    /**
     * Builds an instance along the path that init$1 picks from the signature string in args[0].
     */
    NullProducer(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    /**
     * Routes calls to the superclass methods by the hash code of their signature.
     */
    public static Object access$super(NullProducer producer, String signature, Object... args) {
        try {
            Object result;
            // Dispatches on the signature's hash code: each case calls one super$ helper, boxes an
            // int or boolean result, and yields null for void methods. A hash with no case throws
            // InstantReloadException naming the signature, its hash and this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = producer.super$toString();
                    break;
                case -1600833221:
                    producer.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    producer.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    producer.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    producer.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    producer.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = producer.super$getClass();
                    break;
                case 244142972:
                    producer.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = producer.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = producer.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = producer.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/facebook/imagepipeline/producers/NullProducer"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable from a helper, checked ones such as InterruptedException included,
            // leaves unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            // The array holds itself in slot 0 and goes to the hook, whose returned array then
            // selects the constructor path in init$1.
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        // The body stage runs after the argument stage; with no hook neither stage runs and
        // construction does nothing more.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/facebook/imagepipeline/producers/NullProducer;)V",
                    new Object[]{this});
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        String signature = (String) args[0];
        // One hash returns at once, the other re-enters init$0, which reads $change again; any
        // other signature throws.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 1729404923:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/facebook/imagepipeline/producers/NullProducer"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so the throwable is thrown as is and need not be
        // declared; the return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers expose Object's implementations so access$super can reach them past any
     * override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
