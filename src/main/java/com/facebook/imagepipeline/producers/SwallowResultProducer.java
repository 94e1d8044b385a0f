/*
 * Runs a wrapped producer and passes on only the timing of its results. Each result from the next
 * producer reaches the caller's consumer as null with the same last-result flag, so callers learn
 * when the work finished but never see the value. produceResults wraps the caller's consumer in a
 * DelegatingConsumer and hands it, with the unchanged context, to mNextProducer. A static volatile
 * $change hook is checked on each call and during construction; when it is set, the work goes to
 * it as a signature string and argument array instead. The other static and private members route
 * constructor stages and Object's own methods for that hook.
 */
package com.facebook.imagepipeline.producers;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Acquires a producer but does nothing with the obtained result.
 *
 * <p>All requests succeed but the result is never returned.
 */
public class SwallowResultProducer<T> implements Producer<Void> {
    /**
     * Read once per call into a local so each call acts on a single value; null means the local
     * code runs.
     */
    public static volatile IncrementalChange $change;
    /**
     * Assigned only in init$0 on the path with no hook; produceResults dereferences it, so a null
     * producer here makes that call throw NullPointerException.
     */
    private Producer<T> mNextProducer;

    public SwallowResultProducer(Producer<T> nextProducer) {
        init$0(nextProducer);
    }

    @Override
    public void produceResults(final Consumer<Void> consumer, ProducerContext producerContext) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("produceResults.(Lcom/facebook/imagepipeline/producers/Consumer;Lcom/facebook/imagepipeline/producers/ProducerContext;)V",
                    new Object[]{this, consumer, producerContext});
        } else {
            // Only the new-result path is replaced; other callbacks keep whatever
            // DelegatingConsumer does with them.
            DelegatingConsumer<T, Void> swallowResultConsumer = new DelegatingConsumer<T, Void>(consumer) {
                @Override
                protected void onNewResultImpl(T newResult, boolean isLast) {
                    // Example: an intermediate result arrives with isLast false and the caller
                    // sees onNewResult(null, false); the final one arrives as onNewResult(null,
                    // true). newResult itself is dropped here.
                    consumer.onNewResult(null, isLast);
                }
            };
            // The caller's producerContext is passed on unchanged, so the downstream work runs
            // under the same request context.
            mNextProducer.produceResults(swallowResultConsumer, producerContext);
        }
    }

    SwallowResultProducer(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    /**
     * Routes calls to the superclass methods by the hash code of their signature.
     */
    public static Object access$super(SwallowResultProducer producer, String signature, Object... args) {
        try {
            Object result;
            // Each case calls one super$ helper, boxes an int or boolean result, and yields null
            // for void methods; a hash with no case throws InstantReloadException naming the
            // signature, its hash and this class.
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
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/facebook/imagepipeline/producers/SwallowResultProducer"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables such as InterruptedException or CloneNotSupportedException also
            // leave unwrapped through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(Producer<T> nextProducer) {
        IncrementalChange change = $change;
        if (change != null) {
            // Slot 0 holds the array itself and slot 1 the producer, so the hook's argument stage
            // can read and rewrite both.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = nextProducer;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/facebook/imagepipeline/producers/Producer;)Ljava/lang/Object;",
                    args);
            // Re-read after the argument stage, so a producer the hook placed in slot 1 is the one
            // carried into the body stage.
            nextProducer = (Producer) args[1];
            init$1(initArgs, null);
        } else {}
        // With a hook, the body stage receives the producer and mNextProducer is not assigned
        // here; without one, the field is set directly.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/facebook/imagepipeline/producers/SwallowResultProducer;Lcom/facebook/imagepipeline/producers/Producer;)V",
                    new Object[]{this, nextProducer});
        } else {
            mNextProducer = nextProducer;
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        String signature = (String) args[0];
        // One hash returns without work, the other calls init$0 with args[1] as the producer; any
        // other signature throws.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 1527998420:
                init$0((Producer) args[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/facebook/imagepipeline/producers/SwallowResultProducer"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so the original throwable propagates unchanged
        // without a throws clause for its real type.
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
