<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>订单提醒</title>
</head>
<body>
<p>您好：</p>
<p>您的订单已提交成功，我们会尽快与您联系。</p>
<p>感谢您的惠顾！</p>
</body>
</html>
