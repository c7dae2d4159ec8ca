package concurrent.queue;

import java.util.Objects;

/**
 * Single-producer, single-consumer ring: a null slot is free and a non-null slot is filled, so the
 * slot itself, not the indices, decides whether offer or poll can proceed.
 */
@annotation.UsesUnsafe
public final class SpscArrayQueue<E> extends ArrayQueueBase<E>
{
    public SpscArrayQueue(int cap)
    {
        super(cap);
    }

    private long lvConsumerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ConsumerIndexField.CONSUMER_INDEX_OFFSET);
    }

    private long lvProducerIndex()
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexField.PRODUCER_INDEX_OFFSET);
    }

    private void soConsumerIndex(final long newIndex)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ConsumerIndexField.CONSUMER_INDEX_OFFSET, newIndex);
    }

    private void soProducerIndex(final long newIndex)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexField.PRODUCER_INDEX_OFFSET, newIndex);
    }

    @Override
    public boolean isEmpty()
    {
        return lvProducerIndex() == lvConsumerIndex();
    }

    @Override
    public boolean offer(final E e)
    {
        // Null is refused because a null slot is how both sides recognise an empty position.
        Objects.requireNonNull(e, "null elements not allowed");
        // local load of field to avoid repeated loads
        final E[] buffer = this.buffer;
        //本次生产准备索引
        final long currProducerIndex = producerIndex;
        //本次生产实际索引
        final long offset = calcElementOffset(currProducerIndex);
        //当前buffer的offset对应的元素
        if(loadElement(buffer, offset) != null)
        {
            //槽位不为空, 队列已满
            return false;
        }
        // 将e放到buffer中对应的offset
        storeElement(buffer, offset, e);
        // 更新producerIndex
        soProducerIndex(currProducerIndex + 1); // this ensures atomic write of long on 32bit platforms
        return true;
    }

    @Override
    public E peek()
    {
        return loadElementAt(calcElementOffset(consumerIndex));
    }

    @Override
    public E poll()
    {
        final long currConsumerIndex = consumerIndex;
        final long offset = calcElementOffset(currConsumerIndex);
        // local load of field to avoid repeated loads
        final E[] buffer = this.buffer;
        E e = loadElement(buffer, offset);
        if(null == e)
        {
            return null;
        }
        // drop our ref to the value
        storeElement(buffer, offset, null);
        // forward the consumer index
        soConsumerIndex(currConsumerIndex + 1); // this ensures an atomic write of long on 32bit platforms
        return e;
    }

    @Override
    public int size()
    {
        /*
         * It is possible for a thread to be interrupted or reschedule between
         * the read of the producer and consumer indices, therefore protection is required to ensure size is within valid range.
         * In the event of concurrent polls/offers to this method the size is OVER estimated as we read
         * consumer index BEFORE the producer index.
         */
        long after = lvConsumerIndex();
        // Retry until the consumer index is unchanged around the producer read. For example,
        // consumer 5 and producer 8 give a size of 3.
        while(true)
        {
            final long before = after;
            final long currentProducerIndex = lvProducerIndex();
            after = lvConsumerIndex();
            if(before == after)
            {
                return ((int) (currentProducerIndex - after));
            }
        }
    }
}
