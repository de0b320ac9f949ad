Dear ${name}, your order ${orderId} has been shipped.
